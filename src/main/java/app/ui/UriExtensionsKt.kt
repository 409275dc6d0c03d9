@file:JvmName("UriExtensionsKt")

package app.ui

import android.net.Uri

/**
 * @return Whether the path of the [Uri] contains [segment].
 */
fun Uri.containsSegment(segment: String) = pathSegments.contains(segment)
