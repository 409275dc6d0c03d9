/*
 * Opens a BAC-protected travel-document chip over an NFC IsoDep link in the background, builds a
 * jmrtd Passport from it, and reports the outcome on the UI thread. doInBackground records which
 * failure happened in the error field, and onPostExecute reads that field only when the result is
 * null. The field starts as OTHER, so any exception other than BAC denial or a card-service
 * failure is reported as OTHER. The card service is closed on each failure path but left open when
 * a Passport is returned.
 */
package com.welnolin.android.smartsdk.task.chipextractdata;

import android.nfc.tech.IsoDep;
import android.os.AsyncTask;

import com.welnolin.android.smartsdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.BACDeniedException;
import org.jmrtd.BACKey;
import org.jmrtd.BACKeySpec;
import org.jmrtd.MRTDTrustStore;
import org.jmrtd.Passport;
import org.jmrtd.PassportService;

public class AsyncPassportCreate extends AsyncTask<IsoDep, String, Passport> {

    public enum ErrorNFC {
        BAC_DENIED,
        CARD_SERVICE,
        OTHER
    }

    private IAsyncPassportCreate listener;
    private List<BACKey> bacs; //user info needed to extract the data
    /**
     * Default category for failures that are not classified below.
     */
    private ErrorNFC error = ErrorNFC.OTHER;

    public AsyncPassportCreate(IAsyncPassportCreate listener, List<BACKey> bacs) {
        this.listener = listener;
        this.bacs = bacs;
    }

    @Override
    protected Passport doInBackground(IsoDep... nfcIso) {
        CardService cardService = null;
        try {
            // Only the first IsoDep passed in is used.
            cardService = CardService.getInstance(nfcIso[0]);
            cardService.open();

            final PassportService service = new PassportService(cardService);
            final MRTDTrustStore cryptoProvider = new MRTDTrustStore();

            Passport passport;
            try {
                // The keys are copied into a new list of the BACKeySpec type the constructor
                // takes. A BACDeniedException means access with the supplied keys was denied.
                passport = new Passport(service, cryptoProvider, new ArrayList<BACKeySpec>(bacs));
                return passport;
            } catch (BACDeniedException e) {
                Logger.INSTANCE.error("AsyncPassportCreate", "BACDenied Exception " + e.getMessage());
                error = ErrorNFC.BAC_DENIED;
                cardService.close();
                return null;
            }

        } catch(CardServiceException e) {
            Logger.INSTANCE.error("AsyncPassportCreate", "CardService Exception " + e.getMessage());
            error = ErrorNFC.CARD_SERVICE;
            // cardService is still null when getInstance itself throws, hence the check before
            // closing.
            if (cardService != null) {
                cardService.close();
            }
            return null;
        } catch (Exception e) {
            Logger.INSTANCE.error("AsyncPassportCreate", "another exception happened " + e.getMessage());
            if (cardService != null) {
                cardService.close();
            }
            return null;
        }
    }

    @Override
    protected void onPostExecute(Passport passport) {
        if(passport == null) {
            Logger.INSTANCE.warn("AsyncPassportCreate", "The passport object is null");
            listener.onCreatePassportError(error);
        } else {
            listener.onCreatePassportDone(passport);
        }
        // Dropping the listener after one callback means this instance reports at most once.
        listener = null;
    }
}
