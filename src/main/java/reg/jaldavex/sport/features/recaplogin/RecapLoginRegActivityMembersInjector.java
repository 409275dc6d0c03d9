package reg.jaldavex.sport.features.recaplogin;

import com.jaldavex.androidsportmodule.features.recaplogin.RecapLoginPresenter;

import dagger.MembersInjector;

public final class RecapLoginRegActivityMembersInjector implements MembersInjector<RecapLoginRegActivity> {

    /**
     * Writes the presenter field directly, so that field must stay visible within this package.
     */
    public static void injectPresenter(RecapLoginRegActivity instance, RecapLoginPresenter presenter) {
        instance.presenter = presenter;
    }
}
