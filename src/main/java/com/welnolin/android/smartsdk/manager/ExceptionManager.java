/*
 * Turns any exception raised inside the SDK into a CaptureApiException and, when the registered
 * activity is a ProcessActivity, returns it as that activity's result and closes it.
 * registerActivity has to run before exitSdkWithException, which reads the activity stored there;
 * the single INSTANCE holds one activity for all callers.
 */
package com.welnolin.android.smartsdk.manager;

import android.app.Activity;
import android.content.Intent;

import com.welnolin.android.smartsdk.activities.ProcessActivity;
import com.welnolin.android.smartsdk.bean.enums.EnumException;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import org.apache.commons.lang3.EnumUtils;
import com.welnolin.android.smartsdk.utils.Logger;

public final class ExceptionManager {

    public static final ExceptionManager INSTANCE = new ExceptionManager();
    /**
     * {@link Activity} instance registered through registerActivity.
     */
    private Activity activity;

    public void exitSdkWithException(Exception e) {
        Logger.INSTANCE.warn("ExceptionManager", "An exception occured ... : ", e);
        CaptureApiException exit;
        // Matches the exception's simple class name against EnumException constants; isValidEnum
        // returns false rather than throwing for names with no match, such as a subclass of a
        // listed type, which then fall to the unknown-error branch.
        EnumException enumException = EnumUtils.isValidEnum(EnumException.class, e.getClass().getSimpleName())
                ? EnumException.valueOf(e.getClass().getSimpleName())
                : null;
        if (enumException != null) {
            switch (enumException) {
                case ExpirationException:
                    exit = new CaptureApiException("License expired, please contact WelnoLin.", e,
                            EnumCaptureException.LICENSE_SDK_ERROR);
                    break;
                case CaptureApiException:
                    // Keeps the code type carried by the caught exception instead of picking a
                    // fresh one.
                    exit = new CaptureApiException("Error occured when using SmartSdk.", e,
                            ((CaptureApiException) e).getCodeType());
                    break;
                case NativeException:
                    exit = new CaptureApiException("Error during SmartSdk analyzing.", e,
                            EnumCaptureException.INTERNAL_ERROR);
                    break;
                default:
                    exit = new CaptureApiException("Unknown error", e, EnumCaptureException.DEFAULT);
                    break;
            }
        } else {
            exit = new CaptureApiException("Unknown error", e, EnumCaptureException.DEFAULT);
        }
        // With any other activity, or none registered, the error is only logged and nothing is
        // finished. The result is sent as RESULT_OK under the exception_result_params extra, so
        // callers must check that extra to detect failure.
        if (activity instanceof ProcessActivity) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("exception_result_params", exit);
            activity.setResult(Activity.RESULT_OK, returnIntent);
            activity.finish();
        }
    }

    /**
     * Both overloads set the same field.
     */
    public void registerActivity(ProcessActivity pProcessActivity) {
        activity = pProcessActivity;
    }

    public void registerActivity(Activity pActivity) {
        activity = pActivity;
    }

    private ExceptionManager() {}
}
