package com.welnolin.android.smartsdk.services.cardio;

/**
 * Listener for the end of card reader initialization; it carries no other event.
 */
public interface ICardIOCallback {

    /**
     * Callback method to notify that the library is fully initialized
     */
    void onCardIOInitDone();

}
