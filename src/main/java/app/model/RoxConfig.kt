package app.model

/**
 * userLoggedAtLeastOneTime is a plain constructor parameter, not a property, so the instance does
 * not keep it.
 */
class RoxConfig(
    val country: String,
    val brandName: String,
    val appVersion: String,
    userLoggedAtLeastOneTime: Boolean,
    val extra: String? = null
)
{

}
