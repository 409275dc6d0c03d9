/*
 * Puts the javascript: scheme in front of the receiver and does no escaping of its content.
 */
@file:JvmName("JavascriptKt")

package app.util2

fun String.toJavascriptFunctionRequest(): String {
    return "javascript:" + this
}
