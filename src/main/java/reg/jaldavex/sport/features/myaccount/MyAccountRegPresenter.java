/*
 * Account presenter that adds no behaviour of its own. Its injectable constructor takes the user
 * manager, document manager, feature flags and document banner helper, and passes all four in that
 * order to MyAccountPresenter. The @Inject constructor is what lets MyAccountRegFragment receive
 * it by field injection.
 */
package reg.jaldavex.sport.features.myaccount;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountPresenter;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentNotificationBannerHelper;

import javax.inject.Inject;

public class MyAccountRegPresenter extends MyAccountPresenter {

    @Inject
    public MyAccountRegPresenter(final AppUserManager appUserManager,
                                      final DocumentManager documentManager,
                                      final SportFeatures sportFeatures,
                                      final DocumentNotificationBannerHelper documentNotificationBannerHelper) {
        super(appUserManager, documentManager, sportFeatures, documentNotificationBannerHelper);
    }
}
