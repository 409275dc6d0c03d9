/*
 * Delegates resource formatting to an Android Resources instance, spreading the vararg arguments
 * into the platform calls; quantity selects the plural form.
 */
package app.resources4

import android.content.res.Resources

class ResourceStringFormatter(private val resources: Resources) : ResourceFormatter {
    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String {
        return resources.getQuantityString(resId, quantity, *formatArgs);
    }

    override fun getString(resId: Int, vararg formatArgs: Any): String {
        return resources.getString(resId, *formatArgs)
    }
}
