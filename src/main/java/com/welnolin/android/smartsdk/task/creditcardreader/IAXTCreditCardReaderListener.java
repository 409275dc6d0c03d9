/*
 * Callback through which CreditCardReaderTask hands its card analysis result to the caller.
 */
package com.welnolin.android.smartsdk.task.creditcardreader;

import com.welnolin.android.cardio.CreditCardResult;

public interface IAXTCreditCardReaderListener {

    void  onCardReaderTaskDone(CreditCardResult creditCardResult);
}
