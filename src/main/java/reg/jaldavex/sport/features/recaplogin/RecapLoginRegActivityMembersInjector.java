package reg.jaldavex.sport.features.recaplogin;

import com.jaldavex.androidsportmodule.features.recaplogin.RecapLoginPresenter;


public final class RecapLoginRegActivityMembersInjector {

    /**
     * Writes the viewModel field directly, so that field must stay visible within this package.
     */
    public static void injectViewModel(RecapLoginRegActivity instance, RecapLoginPresenter viewModel) {
        instance.viewModel = viewModel;
    }
}
