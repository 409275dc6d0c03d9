/*
 * Exception whose message is supplied directly through the overridden message property.
 */
package com.jaldavex.androidusermodule.domain.user.ralrezo

class UnsupportedTemplateException(override val message: String) : Exception()
