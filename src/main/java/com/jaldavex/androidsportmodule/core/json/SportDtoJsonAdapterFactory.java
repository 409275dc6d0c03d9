/*
 * Maps 43 sport DTO classes to matching Moshi JsonAdapter instances. The create method receives
 * the requested type, its annotations and a Moshi instance. It turns away any annotated request,
 * then compares the type against each class in turn and builds a new adapter for the first exact
 * match. Some adapters are handed that Moshi instance and others are built with no arguments.
 * Returning null tells Moshi that this factory does not handle the type, so Moshi keeps looking
 * elsewhere.
 */
package com.jaldavex.androidsportmodule.core.json;

import com.jaldavex.androidsportmodule.domain.cashout.api.v3.BetDetailCashOutInfoDto;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.BetDetailSelectionResourcesDto;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.CashOutBetDetailEventResourcesDto;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.CashOutBetDetailsDto;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.CashOutBetDto;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.CashOutStateDto;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.KotshiBetDetailCashOutInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.KotshiBetDetailSelectionResourcesDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.KotshiCashOutBetDetailEventResourcesDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.KotshiCashOutBetDetailsDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.KotshiCashOutBetDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.KotshiCashOutStateDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.KotshiUnifiedCashOutDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.UnifiedCashOutDto;
import com.jaldavex.androidsportmodule.domain.landing.KotshiLandingInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.landing.LandingInfoDto;
import com.jaldavex.androidsportmodule.domain.limits.KotshiLimitPendingNotificationJsonAdapter;
import com.jaldavex.androidsportmodule.domain.limits.LimitPendingNotification;
import com.jaldavex.androidsportmodule.domain.limits.api.KotshiLimitsDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.limits.api.KotshiLimitsRequestJsonAdapter;
import com.jaldavex.androidsportmodule.domain.limits.api.KotshiUpdateLimitsDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.limits.api.LimitsDto;
import com.jaldavex.androidsportmodule.domain.limits.api.LimitsRequest;
import com.jaldavex.androidsportmodule.domain.limits.api.UpdateLimitsDto;
import com.jaldavex.androidsportmodule.domain.match.streaming.api.KotshiStreamingDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.match.streaming.api.StreamingDto;
import com.jaldavex.androidsportmodule.domain.models.api.KotshiMyBetsCountDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.models.api.MyBetsCountDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v2.KotshiPlacedBetScoreboardDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v2.PlacedBetScoreboardDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.BetRegulatorInfo;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.BetradarInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.CashOutStakeSummaryDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.CurrentCashOutInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.EndedBetDetailInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.EndedBetInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.EndedBetSelectionInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiBetRegulatorInfoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiBetradarInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiCashOutStakeSummaryDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiCurrentCashOutInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiEndedBetDetailInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiEndedBetInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiEndedBetSelectionInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiLiveExtraDataDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiLiveFactDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiLiveStatDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiLiveTeamContestantDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiMultipleBoostInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiOngoingBetInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiPerformedCashOutInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiPerformedCashOutsInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiPlacedBetDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiPlacedBetSelectionDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiSelectionInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiSystemBetInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiTicketInfoDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiUnifiedIdDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.KotshiWinningSelectionResourcesDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.LiveExtraDataDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.LiveFactDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.LiveStatDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.LiveTeamContestantDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.MultipleBoostInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.OngoingBetInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PerformedCashOutInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PerformedCashOutsInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PlacedBetDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PlacedBetSelectionDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.SelectionInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.SystemBetInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.TicketInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.UnifiedIdDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.WinningSelectionResourcesDto;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.KotshiRecapLoginItemDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.KotshiRecapLoginMessageDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.KotshiRecapLoginSummaryDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.KotshiSportRecapLoginDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.KotshiSportStakeInfosDtoJsonAdapter;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.RecapLoginItemDto;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.RecapLoginMessageDto;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.RecapLoginSummaryDto;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.SportRecapLoginDto;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.SportStakeInfosDto;
import com.jaldavex.androidsportmodule.features.splash.expekt.ExpektMaintenanceDto;
import com.jaldavex.androidsportmodule.features.splash.expekt.KotshiExpektMaintenanceDtoJsonAdapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Returns the generated JSON adapter for each sport DTO type, or null for unknown or annotated types.
 */
final class SportDtoJsonAdapterFactory extends JsonAdapterFactory {
    /**
     * Matching is by exact type identity, because type.equals(X.class) holds only for that raw
     * Class object. A subclass, an array or a parameterized type never matches and falls through
     * to null. Both type and annotations are used without a null check, so neither may be null. No
     * field is read or written, so the result depends only on the arguments.
     */
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi converter) {
        // A non-empty set means the request carries qualifier annotations, which none of these
        // adapters handle, so returning null lets another factory claim it. Without this check, an
        // annotated LimitsDto field would get the plain LimitsDto adapter and any
        // qualifier-specific encoding would be skipped without notice.
        if (!annotations.isEmpty()) return null;
        // Each branch builds a fresh adapter on every call that reaches it, and nothing is reused
        // here. This one is constructed without converter, so it holds no reference to the
        // requesting Moshi instance.
        if (type.equals(ExpektMaintenanceDto.class)) return new KotshiExpektMaintenanceDtoJsonAdapter();
        // Branches like this one pass converter into the adapter constructor. Whether a branch
        // passes it is fixed per type and must match that adapter's constructor, or the call will
        // not compile.
        if (type.equals(LandingInfoDto.class)) return new KotshiLandingInfoDtoJsonAdapter(converter);
        if (type.equals(StreamingDto.class)) return new KotshiStreamingDtoJsonAdapter(converter);
        // All the compared classes are distinct, so at most one check can succeed. The order of
        // the branches only affects how many comparisons run before a match, not which adapter is
        // returned.
        if (type.equals(CashOutBetDetailsDto.class)) return new KotshiCashOutBetDetailsDtoJsonAdapter(converter);
        if (type.equals(BetDetailCashOutInfoDto.class)) return new KotshiBetDetailCashOutInfoDtoJsonAdapter(converter);
        if (type.equals(CashOutBetDto.class)) return new KotshiCashOutBetDtoJsonAdapter(converter);
        if (type.equals(CashOutStateDto.class)) return new KotshiCashOutStateDtoJsonAdapter();
        if (type.equals(CashOutBetDetailEventResourcesDto.class)) return new KotshiCashOutBetDetailEventResourcesDtoJsonAdapter(converter);
        if (type.equals(BetDetailSelectionResourcesDto.class)) return new KotshiBetDetailSelectionResourcesDtoJsonAdapter(converter);
        if (type.equals(UnifiedCashOutDto.class)) return new KotshiUnifiedCashOutDtoJsonAdapter(converter);
        if (type.equals(LimitPendingNotification.class)) return new KotshiLimitPendingNotificationJsonAdapter(converter);
        if (type.equals(UpdateLimitsDto.class)) return new KotshiUpdateLimitsDtoJsonAdapter(converter);
        // A request for LimitsDto with an empty annotation set passes the guard and fails the
        // twelve comparisons above, ExpektMaintenanceDto through UpdateLimitsDto. It then returns
        // a new no-argument adapter here. A LimitsDto request carrying a qualifier never reaches
        // this line.
        if (type.equals(LimitsDto.class)) return new KotshiLimitsDtoJsonAdapter();
        if (type.equals(LimitsRequest.class)) return new KotshiLimitsRequestJsonAdapter();
        if (type.equals(SportStakeInfosDto.class)) return new KotshiSportStakeInfosDtoJsonAdapter(converter);
        if (type.equals(RecapLoginItemDto.class)) return new KotshiRecapLoginItemDtoJsonAdapter(converter);
        if (type.equals(RecapLoginSummaryDto.class)) return new KotshiRecapLoginSummaryDtoJsonAdapter();
        if (type.equals(SportRecapLoginDto.class)) return new KotshiSportRecapLoginDtoJsonAdapter(converter);
        if (type.equals(RecapLoginMessageDto.class)) return new KotshiRecapLoginMessageDtoJsonAdapter(converter);
        if (type.equals(MyBetsCountDto.class)) return new KotshiMyBetsCountDtoJsonAdapter();
        if (type.equals(PlacedBetScoreboardDto.class)) return new KotshiPlacedBetScoreboardDtoJsonAdapter(converter);
        // Adding a type means adding its two imports and one branch anywhere in this chain. A type
        // left out causes no error here; it simply reaches the final null.
        if (type.equals(LiveFactDto.class)) return new KotshiLiveFactDtoJsonAdapter();
        if (type.equals(OngoingBetInfoDto.class)) return new KotshiOngoingBetInfoDtoJsonAdapter();
        if (type.equals(EndedBetSelectionInfoDto.class)) return new KotshiEndedBetSelectionInfoDtoJsonAdapter();
        // Only the type's identity decides the branch, and the JSON content plays no part. A
        // response whose shape differs from TicketInfoDto still gets this adapter, and any
        // mismatch surfaces only when the adapter reads.
        if (type.equals(TicketInfoDto.class)) return new KotshiTicketInfoDtoJsonAdapter(converter);
        if (type.equals(EndedBetInfoDto.class)) return new KotshiEndedBetInfoDtoJsonAdapter(converter);
        if (type.equals(EndedBetDetailInfoDto.class)) return new KotshiEndedBetDetailInfoDtoJsonAdapter(converter);
        if (type.equals(CurrentCashOutInfoDto.class)) return new KotshiCurrentCashOutInfoDtoJsonAdapter();
        if (type.equals(PerformedCashOutInfoDto.class)) return new KotshiPerformedCashOutInfoDtoJsonAdapter(converter);
        if (type.equals(UnifiedIdDto.class)) return new KotshiUnifiedIdDtoJsonAdapter();
        if (type.equals(CashOutStakeSummaryDto.class)) return new KotshiCashOutStakeSummaryDtoJsonAdapter();
        if (type.equals(LiveExtraDataDto.class)) return new KotshiLiveExtraDataDtoJsonAdapter(converter);
        if (type.equals(WinningSelectionResourcesDto.class)) return new KotshiWinningSelectionResourcesDtoJsonAdapter(converter);
        if (type.equals(LiveStatDto.class)) return new KotshiLiveStatDtoJsonAdapter();
        if (type.equals(SelectionInfoDto.class)) return new KotshiSelectionInfoDtoJsonAdapter(converter);
        if (type.equals(BetradarInfoDto.class)) return new KotshiBetradarInfoDtoJsonAdapter();
        if (type.equals(MultipleBoostInfoDto.class)) return new KotshiMultipleBoostInfoDtoJsonAdapter();
        if (type.equals(SystemBetInfoDto.class)) return new KotshiSystemBetInfoDtoJsonAdapter();
        if (type.equals(BetRegulatorInfo.class)) return new KotshiBetRegulatorInfoJsonAdapter(converter);
        // A request for List<PlacedBetDto> does not match here, since that parameterized type is
        // not equal to PlacedBetDto.class, so it ends at the final null. Moshi's own collection
        // handling then asks for PlacedBetDto by itself, and that request does match this line.
        if (type.equals(PlacedBetDto.class)) return new KotshiPlacedBetDtoJsonAdapter(converter);
        if (type.equals(PerformedCashOutsInfoDto.class)) return new KotshiPerformedCashOutsInfoDtoJsonAdapter(converter);
        if (type.equals(PlacedBetSelectionDto.class)) return new KotshiPlacedBetSelectionDtoJsonAdapter(converter);
        // This is the last of the 43 classes checked, so a type matching none of them costs all 43
        // equals calls before null is returned.
        if (type.equals(LiveTeamContestantDto.class)) return new KotshiLiveTeamContestantDtoJsonAdapter();
        // Null is Moshi's signal for "not handled here", so Moshi moves on to its other factories
        // and built-in adapters. If none of them accepts the type, Moshi itself reports the
        // failure, not this method.
        return null;
    }
}
