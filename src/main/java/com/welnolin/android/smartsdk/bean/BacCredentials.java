package com.welnolin.android.smartsdk.bean;

import org.jmrtd.BACKey;

/**
 * The Basic Access Control credentials read from a document's MRZ (document number, date of
 * birth and date of expiry, dates as yyMMdd), which open its chip.
 */
public class BacCredentials extends BACKey {

    public BacCredentials(String documentNumber, String dateOfBirth, String dateOfExpiry) {
        super(documentNumber, dateOfBirth, dateOfExpiry);
    }
}
