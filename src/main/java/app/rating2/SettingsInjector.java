package app.rating2;

public final class SettingsInjector {
    /**
     * Replaces any viewModel already set; a null value is stored unchanged.
     */
    public static void injectViewModel(RatingDialog instance, RatingViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
