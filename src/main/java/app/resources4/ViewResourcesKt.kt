/*
 * Builds a resource formatter from the resources of the view's application context.
 */
@file:JvmName("ViewResourcesKt")

package app.resources4

import android.view.View

fun View.createResourceProvider() : ResourceStringFormatter {
    return ResourceStringFormatter(context.applicationContext.resources)
}
