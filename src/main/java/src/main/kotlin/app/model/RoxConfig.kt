package app.model

/**
 * flag is a plain constructor parameter, not a property, so the instance does not keep it.
 */
class RoxConfig(
    val channel: String,
    val app: String,
    val appVersion: String,
    flag: Boolean,
    val extra: String? = null
)
{

}
