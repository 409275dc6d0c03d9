/*
 * Receives the created Passport or the ErrorNFC failure category on the UI thread.
 */
package com.welnolin.android.smartsdk.task.chipextractdata;

import org.jmrtd.Passport;

public interface IAsyncPassportCreate {
    void onCreatePassportDone(Passport passport);
    void onCreatePassportError(AsyncPassportCreate.ErrorNFC error);
}
