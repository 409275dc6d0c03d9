package com.jaldavex.androidsportmodule.domain.user.recaplogin;

import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.SportRecapLoginDto;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.model.RecapLoginItem;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.model.RecapLoginMessage;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.model.RecapLoginMessageType;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.model.SportRecapLogin;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.model.SportRecapLoginKt;
import com.jaldavex.androidusermodule.core.helper.DateHelper;
import com.jaldavex.androidusermodule.core.json.DateAdapter;
import com.jaldavex.androidusermodule.core.json.RealmListAdapter;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLogin;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginType;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.BalanceRecapItem;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.DocumentRecapItem;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.LimitRecapItem;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.TnCRecapItem;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.UnifiedRecapItem;

import app.environment.AppConfiguration;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class SportRecapLoginConverter {
    /**
     * Pattern for the display string set on movement items: two-digit day, month, four-digit year,
     * then 24-hour hours and minutes separated by a quoted literal colon.
     */
    static final String DATE_FORMAT = "dd/MM/yyyy HH':'mm";

    private SportRecapLoginConverter() {
    }

    /**
     * Returns null only for null input; otherwise the display flag is copied and the item list is
     * always set, empty when there are no recap items or none convert.
     */
    static RecapLogin convertRecapFromRegToUnified(SportRecapLogin recapFromReg) {
        if (recapFromReg == null) {
            return null;
        }
        RecapLogin result = new RecapLogin();
        result.setDisplay(recapFromReg.isDisplay());
        List<UnifiedRecapItem> items = new ArrayList<>();
        List<RecapLoginItem> recapItems = recapFromReg.getRecapItems();
        if (recapItems != null) {
            for (RecapLoginItem recapItem : recapItems) {
                List<RecapLoginMessage> recapLoginMessages = recapItem.getMessages();
                // Items without messages still get one pass with a null message, which lets terms,
                // validation and activation items through; a movement item with no message yields
                // null and is skipped.
                if (recapLoginMessages == null || recapLoginMessages.isEmpty()) {
                    UnifiedRecapItem unifiedRecapItem = getUnifiedItemForMessage(recapItem, null);
                    if (unifiedRecapItem != null) {
                        items.add(unifiedRecapItem);
                    }
                } else {
                    // Each message becomes its own unified item, so an item with three messages
                    // can contribute up to three entries.
                    for (RecapLoginMessage recapLoginMessage : recapItem.getMessages()) {
                        UnifiedRecapItem unifiedRecapItem = getUnifiedItemForMessage(recapItem, recapLoginMessage);
                        if (unifiedRecapItem != null) {
                            items.add(unifiedRecapItem);
                        }
                    }
                }
            }
        }
        result.setRecapItems(items);
        return result;
    }

    /**
     * When parsing fails this passes null to the converter, which then returns null.
     */
    public static RecapLogin convertRecapJson(Map recapJson, AppConfiguration configuration) {
        return convertRecapFromRegToUnified(parseRecapJson(recapJson, configuration));
    }

    private static SportRecapLogin parseRecapJson(Map response, AppConfiguration appConfiguration) {
        // A new Moshi is built per call; the Date adapter depends on AppConfiguration through
        // DateHelper, which is why the configuration has to be passed in.
        Moshi.Builder builder = new Moshi.Builder();
        DateHelper dateHelper = new DateHelper(appConfiguration);
        builder.add(Date.class, new DateAdapter(dateHelper));
        builder.add(new RealmListAdapter.Factory());
        builder.add(RecapLoginMessageType.class, new RecapLoginMessageTypeAdapter());
        Moshi jsonConverter = builder.build();
        SportRecapLoginDto recapLoginDto = null;
        JsonAdapter<SportRecapLoginDto> jsonAdapter = jsonConverter.adapter(SportRecapLoginDto.class);
        try {
            // The map is re-serialised to JSON text with org.json before Moshi reads it; only
            // IOException is caught, logged at debug level and turned into a null result.
            recapLoginDto = jsonAdapter.fromJson(new JSONObject(response).toString());
        } catch (IOException e) {
            Timber.d(e);
        }
        if (recapLoginDto == null) {
            return null;
        }
        return SportRecapLoginKt.toDomain(recapLoginDto);
    }

    /**
     * Chooses the item class from the recap item's type, and for movement items also from the
     * message type. Terms and EULA items, validation items and activation items ignore the
     * message; a null return means the caller drops the entry.
     */
    static UnifiedRecapItem getUnifiedItemForMessage(RecapLoginItem recapItem, RecapLoginMessage recapLoginMessage) {
        UnifiedRecapItem result = null;
        RecapLoginType itemRegType = recapItem.getItemType();
        if (RecapLoginType.TandCRecapItem.equals(itemRegType) || RecapLoginType.EulaRecapItem.equals(itemRegType)) {
            result = new TnCRecapItem(recapItem.getTnCDetails());
        } else if (RecapLoginType.DataValidationRecapItem.equals(itemRegType)) {
            result = new LimitRecapItem(recapItem.getDataValidations());
        } else if (!RecapLoginType.UserWeeklyLimitInfoRecapItem.equals(itemRegType)) {
            if (RecapLoginType.ActivationRecapItem.equals(itemRegType)) {
                DocumentRecapItem documentRecapItem = new DocumentRecapItem();
                documentRecapItem.setAddress(recapItem.getAddress());
                documentRecapItem.setAddress2(recapItem.getAddress2());
                documentRecapItem.setCode(recapItem.getCode());
                documentRecapItem.setFirstname(recapItem.getFirstname());
                documentRecapItem.setLimitDate(recapItem.getLimitDate());
                documentRecapItem.setTown(recapItem.getTown());
                documentRecapItem.setZipCode(recapItem.getZipCode());
                // Returns early, so activation items never receive the date fields that movement
                // items get below.
                return documentRecapItem;
            } else if (RecapLoginType.UsersMvtRecapitem.equals(itemRegType)) {
                if (recapLoginMessage == null) {
                    return null;
                }
                RecapLoginMessageType recapLoginMessageType = recapLoginMessage.getMessageType();
                // Sport winning and cancel map to SPORT and SPORT_VOID via betRecapItem.
                if (RecapLoginMessageType.sportWinning.equals(recapLoginMessageType) || RecapLoginMessageType.sportCancel.equals(recapLoginMessageType)) {
                    result = betRecapItem(recapLoginMessage, recapLoginMessageType);
                } else if (RecapLoginMessageType.gift.equals(recapLoginMessageType) || RecapLoginMessageType.bonus.equals(recapLoginMessageType) || RecapLoginMessageType.deposit.equals(recapLoginMessageType) || RecapLoginMessageType.withdrawal.equals(recapLoginMessageType) || RecapLoginMessageType.adjust.equals(recapLoginMessageType)) {
                    result = balanceRecapItem(recapLoginMessage, recapLoginMessageType);
                } else if (RecapLoginMessageType.winning.equals(recapLoginMessageType) || RecapLoginMessageType.cancel.equals(recapLoginMessageType)) {
                    // Non-sport winning and cancel are built inline: winning gives NON_SPORT_WIN
                    // (2), cancel gives NON_SPORT_VOID (3).
                    result = new BetRecapItem();
                    ((BetRecapItem) result).setAmount(recapLoginMessage.getAmount());
                    ((BetRecapItem) result).setName(recapLoginMessage.getLabel());
                    ((BetRecapItem) result).setPlacedBet(recapLoginMessage.getPlacedBet());
                    ((BetRecapItem) result).setBetRecapType(RecapLoginMessageType.winning.equals(recapLoginMessageType) ? BetRecapItem.BetRecapItemType.NON_SPORT_WIN : BetRecapItem.BetRecapItemType.NON_SPORT_VOID);
                }
                // Any other message type leaves result null and skips this step; otherwise the
                // date is stored both as a Date and as text in DATE_FORMAT.
                if (result != null) {
                    result.setDate(recapLoginMessage.getDate());
                    result.setStringDate(DateHelper.format(recapLoginMessage.getDate(), DATE_FORMAT));
                }
            } else {
                // Unrecognised item types are logged at error level with both objects' string
                // forms and produce null.
                Timber.e("Don't know how to handle this recap item: " + recapItem + " / " + recapLoginMessage);
            }
        }
        return result;
    }

    /**
     * Only reached for sportWinning or sportCancel, so the ternary sends sportWinning to SPORT (0)
     * and sportCancel to SPORT_VOID (1); a null message would leave amount, name and bet at their
     * defaults.
     */
    private static UnifiedRecapItem betRecapItem(RecapLoginMessage recapLoginMessage, RecapLoginMessageType recapLoginMessageType) {
        BetRecapItem result = new BetRecapItem();
        if (recapLoginMessage != null) {
            result.setAmount(recapLoginMessage.getAmount());
            result.setName(recapLoginMessage.getLabel());
            result.setPlacedBet(recapLoginMessage.getPlacedBet());
        }
        result.setBetRecapType(RecapLoginMessageType.sportWinning.equals(recapLoginMessageType) ? BetRecapItem.BetRecapItemType.SPORT : BetRecapItem.BetRecapItemType.SPORT_VOID);
        return result;
    }

    /**
     * Codes set by the switch: deposit 1, withdrawal 2, gift 3, adjust 4; bonus and any other
     * value fall to the default 0.
     */
    private static UnifiedRecapItem balanceRecapItem(RecapLoginMessage recapLoginMessage, RecapLoginMessageType recapLoginMessageType) {
        BalanceRecapItem result = new BalanceRecapItem();
        if (recapLoginMessage != null) {
            // The double amount is narrowed to float, which keeps roughly seven significant
            // digits, so very large or finely fractional amounts can round.
            result.setAmount((float) recapLoginMessage.getAmount());
            result.setName(recapLoginMessage.getLabel());
        }
        int resultType;
        switch (recapLoginMessageType) {
            case gift:
                resultType = 3;
                break;
            case deposit:
                resultType = 1;
                break;
            case withdrawal:
                resultType = 2;
                break;
            case adjust:
                resultType = 4;
                break;
            default:
                resultType = 0;
                break;
        }
        result.setType(resultType);
        return result;
    }
}
