/*
 * Lists the kinds of registration text field.
 */
package com.jaldavex.androidsportmodule.domain.models.register

enum class TextFieldType {
    TEXT,
    PERSON_NAME,
    EMAIL,
    EMAIL_CONFIRMATION,
    ADDRESS,
    ZIPCODE,
    NUMBER;

    companion object {
        /**
         * Looks up a constant by its ordinal, so 2 gives EMAIL; an index outside 0..6 throws.
         */
        fun valueOf(i: Int): TextFieldType = TextFieldType.values()[i]
    }
}
