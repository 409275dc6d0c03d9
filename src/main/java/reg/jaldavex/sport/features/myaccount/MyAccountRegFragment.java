/*
 * Account screen fragment that gives its base class an injected MyAccountRegPresenter as the view
 * model. It turns off account status, limits and responsible gaming, and keeps personal
 * information on. setupComponent fills the presenter field through the reg injector, so
 * getViewModel returns null until that has run.
 */
package reg.jaldavex.sport.features.myaccount;

import com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountPresenter;

import javax.inject.Inject;

import app.injection.RegInjectorKt;

public class MyAccountRegFragment extends MyAccountFragment {

    @Inject MyAccountRegPresenter presenter;

    @Override
    public MyAccountPresenter getViewModel() {
        return presenter;
    }

    @Override
    protected void setupComponent() {
        RegInjectorKt.regInjector(this).inject(this);
    }

    @Override
    protected boolean isAccountStatusEnabled() {
        return false;
    }
    @Override
    protected boolean isLimitsEnabled() {
        return false;
    }
    @Override
    protected boolean isResponsibleGamingEnabled() {
        return false;
    }
    @Override
    protected boolean isPersonalInformationEnabled() {
        return true;
    }


}
