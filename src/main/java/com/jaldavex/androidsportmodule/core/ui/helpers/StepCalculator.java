package com.jaldavex.androidsportmodule.core.ui.helpers;

public class StepCalculator {

    /**
     * Returns the smallest number of steps that will reach a value
     */
    public static int stepsToReach(double currentLevel, double levelToReach, double gain) {
        // A gain of zero or less, or a target already reached, gives 0. Example: 10 to 25 by 4 is
        // 3.75, so 4.
        return (int) roundUpHundredths(gain > 0 ? Math.max(0, (levelToReach - currentLevel) / gain) : 0);
    }

    /**
     * Rounds a value to the nearest hundredth, then up to the next whole number
     */
    private static double roundUpHundredths(double value) {
        // Rounding first absorbs floating-point noise: 3.0000000000000004 gives 3, not 4. Any
        // excess under 0.005 of a step is dropped.
        return Math.ceil(Math.round(value * 100D) / 100D);
    }

    /**
     * Returns the value from a step, clamped between 0 and max
     * @param currentLevel base value
     * @param max max possible value
     * @param gain the size of one step
     * @param steps number of steps to increment
     */
    public static double valueAtStep(double currentLevel, double max, double gain, int steps) {
        // max is applied last, so when max is below 0 the result is max.
        return Math.min(Math.max(0, currentLevel + (gain * steps)), max);
    }

}
