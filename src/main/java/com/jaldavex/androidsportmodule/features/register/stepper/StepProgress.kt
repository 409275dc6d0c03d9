/*
 * Tracks the selected step index, which starts at 0, and classifies positions: the selected one,
 * earlier ones as validated, and later or negative ones as default.
 */
package com.jaldavex.androidsportmodule.features.register.stepper

class StepProgress {

    private var selectedIndex: Int = 0

    fun getStatus(stepPosition: Int): StepStatus {
        return when {
            stepPosition == selectedIndex -> StepStatus.SELECTED
            stepPosition < 0 || stepPosition >= selectedIndex -> StepStatus.DEFAULT
            else -> StepStatus.VALIDATED
        }
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    enum class StepStatus {
        DEFAULT, SELECTED, VALIDATED
    }
}
