/*
 * Origin labels with their wire strings. fromValue lowercases the input before matching, so
 * "NON-ORGANIC" yields NON_ORGANIC, while null or unknown values throw.
 */
package app.model

enum class RoxOrigin(val value: String) {
    ORGANIC("organic"),
    NON_ORGANIC("non-organic");

    companion object {

        fun fromValue(value: String?): RoxOrigin {
            values().forEach {
                if (value != null && it.value == value.toLowerCase()) {
                    return it
                }
            }
            throw IllegalArgumentException("No RoxOrigin with value $value")
        }
    }
}
