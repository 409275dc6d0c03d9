/*
 * Four int constants with consecutive values, each a compile-time constant that Java copies into
 * every class that reads it.
 */
package app.res.dimen;

public final class AnimResources {
    public static final int resize_dialog_appear_from_bottom = 2132082688;
    public static final int resize_dialog_disappear_to_bottom = 2132082689;
    public static final int welcome_bonus_step1_entry = 2132082690;
    public static final int welcome_bonus_step2_entry = 2132082691;
}
