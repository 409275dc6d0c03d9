/*
 * RxJava mapping function that keeps one regulation response. For each UserInfos value it
 * receives, it passes both to RegulationInteractor.responseAfterRefresh, so downstream sees the
 * saved response instead of the refreshed user info.
 */
package reg.jaldavex.sport.features.regulation;

import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulationResponse;
import com.jaldavex.androidusermodule.domain.user.model.UserInfos;

import io.reactivex.functions.Function;

public final class AttachUserInfoFunction implements Function {
    private final AccountRegulationResponse response;

    public AttachUserInfoFunction(AccountRegulationResponse response) {
        this.response = response;
    }

    @Override
    public final Object apply(Object userInfos) throws Exception {
        return RegulationInteractor.responseAfterRefresh(this.response, (UserInfos) userInfos);
    }
}
