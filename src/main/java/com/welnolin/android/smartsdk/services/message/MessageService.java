/*
 * Shows feedback messages through ViewService and hides each one two seconds after its last
 * request. showMessage filters by the AXT_FEEDBACK_LEVEL extra parameter and asks
 * shouldDisplayMessage whether a new message may replace the current one. It then starts or
 * restarts a shared CountDownTimer whose finish clears the view. currentMessage, mCountDownTimer
 * and isCounterRunning are shared by all methods, and both removeMessage and stop cancel the timer
 * and clear the view.
 */
package com.welnolin.android.smartsdk.services.message;

import android.os.CountDownTimer;

import com.welnolin.android.smartsdk.bean.AXTImageStatus;
import com.welnolin.android.smartsdk.bean.EnumUiMessage;
import com.welnolin.android.smartsdk.bean.enums.AXTFeedbackLevel;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.services.view.ViewService;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.ParametersUtils;

public class MessageService {

    private static final String TAG = "MessageService";

    public static final MessageService INSTANCE = new MessageService();

    /**
     * Message now on screen, or null when nothing is shown; set by showMessage and cleared by the
     * timer, removeMessage and stop.
     */
    private EnumUiMessage currentMessage = null;

    private CountDownTimer mCountDownTimer = null;

    /**
     * Set from startTimer until the timer finishes or DISPLAY_VERSO cancels it; an important
     * current message only blocks replacement while this is true.
     */
    private boolean isCounterRunning = false;

    private boolean shouldDisplayMessage(EnumUiMessage messageToDisplay) {
        if (currentMessage == null) {
            return true;
        }
        boolean res = false;
        // A current message that is not important, or whose timer is not running, yields to one
        // whose priority value is not higher; e.g. current priority 3 gives way to 2 or 3 but not
        // to 4.
        if (!currentMessage.isImportant() || !isCounterRunning) {
            if (currentMessage.getPriority() >= messageToDisplay.getPriority()) {
                res = true;
            }
        }
        // An important new message replaces the current one whatever their priorities.
        if (messageToDisplay.isImportant()) {
            res = true;
        }
        return res;
    }

    private void startTimer() {
        if (!isCounterRunning) {
            isCounterRunning = true;
            // The interval equals the duration, so only onFinish does work, two seconds after
            // start.
            mCountDownTimer = new CountDownTimer(2000, 2000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    Logger.INSTANCE.debug(TAG, "Timer done, removingMessage : " + currentMessage.toString());
                    isCounterRunning = false;
                    ViewService.INSTANCE.removeMessageInfo();
                    currentMessage = null;
                }
            };
            mCountDownTimer.start();
        } else {
            //Counter is running so we just restart it
            if (mCountDownTimer != null){
                mCountDownTimer.cancel();
                // cancel then start restarts the full two-second countdown.
                mCountDownTimer.start();
            } else {
                // stop() nulls the timer without clearing the flag; this resets it and builds a
                // new timer.
                isCounterRunning = false;
                startTimer();
            }
        }
    }

    public void removeMessage() {
        if (currentMessage != null) {
            Logger.INSTANCE.debug(TAG, "removingMessage : " + currentMessage.toString());
            currentMessage = null;
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        ViewService.INSTANCE.removeMessageInfo();
    }

    public void showImageFromImageStatus(AXTImageStatus status) {
        switch (status) {
            case IMAGE_BLUR:
                showMessage(EnumUiMessage.DISPLAY_BLUR);
                break;
            case IMAGE_GLARE:
                showMessage(EnumUiMessage.DISPLAY_GLARE);
                break;
            case IMAGE_CLOSE:
                showMessage(EnumUiMessage.DISPLAY_CLOSE);
                break;
            default:
                break;
        }
    }

    public void showMessage(EnumUiMessage messageToDisplay) {
        AXTFeedbackLevel axtFeedbackLevel = (AXTFeedbackLevel) ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FEEDBACK_LEVEL);

        // ALL passes every message, IMPORTANT only important ones, and DISPLAY_VERSO passes at any
        // level.
        if (axtFeedbackLevel == AXTFeedbackLevel.ALL ||
                (axtFeedbackLevel == AXTFeedbackLevel.IMPORTANT && messageToDisplay.isImportant())
                || messageToDisplay == EnumUiMessage.DISPLAY_VERSO) {
            // The same message is not redrawn; only its timer is renewed.
            if (messageToDisplay == currentMessage) {
                Logger.INSTANCE.debug(TAG, "Refreshing timer for : " + messageToDisplay.toString());
                startTimer();
            } else if (shouldDisplayMessage(messageToDisplay)) {
                // The old message is removed before the new one is drawn, so only one is shown.
                ViewService.INSTANCE.removeMessageInfo();
                ViewService.INSTANCE.displayMessageInfo(messageToDisplay);
                currentMessage = messageToDisplay;
                // DISPLAY_VERSO gets no timer and stays until replaced, removed or stopped;
                // cancelling a running timer keeps its onFinish from clearing it.
                if (messageToDisplay != EnumUiMessage.DISPLAY_VERSO) {
                    startTimer();
                } else if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    isCounterRunning = false;
                }
            }
        }
    }

    public void stop() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        currentMessage = null;
        ViewService.INSTANCE.removeMessageInfo();
    }

}
