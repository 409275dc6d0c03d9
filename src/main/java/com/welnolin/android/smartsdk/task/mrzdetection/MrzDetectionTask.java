/*
 * Detects the MRZ of one image in the background. doInBackground picks a scan region from the
 * image orientation and the coefficient from ParametersUtils. It passes the image and region to
 * SmartCropService.detectMrz and publishes the result, so the listener receives it on the main
 * thread. A failure is logged and turned into a CaptureApiException for ExceptionManager, and an
 * image that is gone or has no data produces no update at all.
 */
package com.welnolin.android.smartsdk.task.mrzdetection;

import android.os.AsyncTask;

import com.welnolin.android.mss.SDKNotActivated;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.reiki.utils.Point;
import com.welnolin.android.reiki.utils.Rect;
import com.welnolin.android.smartsdk.bean.AXTMrzDetectionResult;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.services.smartcrop.SmartCropService;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.ParametersUtils;

import java.lang.ref.WeakReference;

public class MrzDetectionTask extends AsyncTask<WeakReference<Image>, AXTMrzDetectionResult, Void> {
    private IAXTMrzDetectionListener mrzDetectionListener;

    public MrzDetectionTask(IAXTMrzDetectionListener mrzDetectionListener){
        this.mrzDetectionListener = mrzDetectionListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(WeakReference<Image>... images) {

        // The weak reference returns null once the image has been collected.
        Image image = images[0].get();
        if (image != null && image.getImageData()!= null) {
            try {
                AXTMrzDetectionResult snippet;
                Rect region;
                Image.ImageOrientation orientation = image.getOrientation();
                int height = image.getHeight();
                int width = image.getWidth();

                // Create a rectangle zone to scan mrz if coef is defined
                double coef = ParametersUtils.INSTANCE.getCoefDetectionZone();
                // A coefficient of 0 disables the restriction, and the whole image is scanned.
                if(coef != 0) {
                    switch (orientation){
                        case ORIENTATION_0:
                            // Upright images scan the bottom part: height 1000 with coef 0.6 gives
                            // rows 600 to 1000, and with height 1001 the cast truncates 600.6 to
                            // 600.
                            region = new Rect(new Point(0, (int) ((double) height * coef)), new Point(width, height));
                            break;
                        case ORIENTATION_180:
                            // Upside down, the zone sits at the top: height 1000 with coef 0.6
                            // gives rows 0 to 600.
                            region = new Rect(new Point(0, 0),new Point(width, (int)((double)height * coef)));
                            break;
                        case ORIENTATION_270:
                            // At 270 degrees the zone is the left columns, from 0 to width × coef.
                            region = new Rect(new Point(0, 0),new Point((int)((double)width * coef),height));
                            break;
                        case ORIENTATION_90:
                            // With width 1000 and coef 0.6, this scans columns 600 to 1000.
                            region = new Rect(new Point((int)((double)width * coef), 0),new Point(width,height));
                            break;
                        default:
                            // Any other orientation uses the upright zone.
                            region = new Rect(new Point(0, (int) ((double) height * coef)), new Point(width, height));
                    }
                }
                else{
                    region = new Rect(new Point(0, 0),new Point(width, height));
                }

                //Processing mrz detection
                snippet = SmartCropService.INSTANCE.detectMrz(image, region);

                //send mrz snippet image on ui
                publishProgress(snippet);
            } catch (Exception e) {
                Logger.INSTANCE.error("MrzDetectionTask", "Error during asynctask mrz detection : ", e);

                // Build the capture exception for the failed mrz detection
                CaptureApiException exitSDKException;
                // A missing license is reported as LICENSE_SDK_ERROR, and every other failure as
                // MRZ_DETECTION_ERROR.
                if (e instanceof SDKNotActivated){
                    exitSDKException = new CaptureApiException("SDK NOT ACTIVATED.", e, EnumCaptureException.LICENSE_SDK_ERROR);
                }
                else{
                    exitSDKException = new CaptureApiException("Error during mrz detection.", e, EnumCaptureException.MRZ_DETECTION_ERROR);
                }
                // Exit the SDK with the exception
                ExceptionManager.INSTANCE.exitSdkWithException(exitSDKException);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void voids) {
        super.onPostExecute(voids);
        // Released after the run, so the finished task holds no listener.
        mrzDetectionListener = null;
    }

    @Override
    protected void onProgressUpdate(AXTMrzDetectionResult... snippets){
        // Only the first snippet is read, since doInBackground publishes one per run.
        mrzDetectionListener.onMrzDetectionTaskDone(snippets[0]);
    }

}
