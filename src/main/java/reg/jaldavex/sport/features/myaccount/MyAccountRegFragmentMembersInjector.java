package reg.jaldavex.sport.features.myaccount;

import dagger.MembersInjector;

public final class MyAccountRegFragmentMembersInjector implements MembersInjector<MyAccountRegFragment> {

    /**
     * Writes the package-visible field directly, so presenter must not become private.
     */
    public static void injectPresenter(MyAccountRegFragment instance, MyAccountRegPresenter presenter) {
        instance.presenter = presenter;
    }
}
