package app.rating2;

public final class RatingDialogFragmentInjector {
    /**
     * Writes settings straight into viewModel with no null check, so the last call wins.
     */
    public static void injectSettings(RatingDialogFragment instance, RatingViewModel settings) {
        instance.viewModel = settings;
    }
}
