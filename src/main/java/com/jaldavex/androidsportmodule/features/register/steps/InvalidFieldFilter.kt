/*
 * Predicate that returns true for a field whose isValid() is false; FormStepView uses it to find
 * the first visible invalid field.
 */
package com.jaldavex.androidsportmodule.features.register.steps

import com.jaldavex.androidsportmodule.features.register.ValidatableField

internal object InvalidFieldFilter : (ValidatableField<*>) -> Boolean {
    override fun invoke(field: ValidatableField<*>): Boolean = isInvalid(field)

    fun isInvalid(field: ValidatableField<*>) = !field.isValid()
}
