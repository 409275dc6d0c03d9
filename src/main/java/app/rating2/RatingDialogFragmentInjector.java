package app.rating2;

public final class RatingDialogFragmentInjector {
    /**
     * Writes the view model straight into viewModel with no null check, so the last call wins.
     */
    public static void injectViewModel(RatingDialogFragment instance, RatingViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
