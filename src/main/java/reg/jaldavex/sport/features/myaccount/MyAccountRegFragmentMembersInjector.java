/*
 * Assigns the fragment's package-visible presenter field directly, so that field cannot become
 * private.
 */
package reg.jaldavex.sport.features.myaccount;


public final class MyAccountRegFragmentMembersInjector {

    public static void injectPresenter(MyAccountRegFragment instance, MyAccountRegPresenter presenter) {
        instance.presenter = presenter;
    }
}
