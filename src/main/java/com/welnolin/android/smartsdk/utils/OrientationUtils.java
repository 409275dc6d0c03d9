package com.welnolin.android.smartsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Surface;
import android.view.WindowManager;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;

/**
 * Utility class which provides methods to deal with orientation.
 */
public final class OrientationUtils {

    /**
     * Holds the last value given to setmSensorOrientation, and is 0 until then. It lives on the
     * shared INSTANCE, so every caller sees the same value.
     */
    private int mSensorOrientation = 0;

    /**
     * Singleton so no public constructor
     */
    private OrientationUtils() {
        // Do nothing
    }

    /**
     * Return {@link Image.ImageOrientation} from a natural landscape device.
     * @param rotation a {@link android.view.Display#getRotation()} value
     * @return the {@link Image.ImageOrientation} matching the {@link android.view.Display#getRotation()} value
     */
    private Image.ImageOrientation getNaturalLandscapeOrientation(final int rotation) {
        Image.ImageOrientation orientation;

        // Quarter-turn rotations map to the opposite quarter turn: 90 gives 270 and 270 gives 90.
        // 0 and 180 map to themselves, and any other value gives 0.
        switch (rotation) {
            case Surface.ROTATION_90:
                Logger.INSTANCE.debug("OrientationUtils", "Get landscape orientation ROTATION_90 -> ORIENTATION 270");
                orientation = Image.ImageOrientation.ORIENTATION_270;
                break;
            case Surface.ROTATION_180:
                Logger.INSTANCE.debug("OrientationUtils", "Get landscape orientation ROTATION_180 -> ORIENTATION 180");
                orientation = Image.ImageOrientation.ORIENTATION_180;
                break;
            case Surface.ROTATION_270:
                Logger.INSTANCE.debug("OrientationUtils", "Get landscape orientation ROTATION_270 -> ORIENTATION 90");
                orientation = Image.ImageOrientation.ORIENTATION_90;
                break;
            case Surface.ROTATION_0:
                Logger.INSTANCE.debug("OrientationUtils", "Get landscape orientation ROTATION_0 -> ORIENTATION 0");
                orientation = Image.ImageOrientation.ORIENTATION_0;
                break;
            default:
                Logger.INSTANCE.debug("OrientationUtils", "Get landscape orientation DEFAULT -> ORIENTATION 0");
                orientation = Image.ImageOrientation.ORIENTATION_0;
                break;
        }

        return orientation;
    }

    /**
     * Return {@link Image.ImageOrientation} from a natural portrait device.
     * @param rotation a {@link android.view.Display#getRotation()} value
     * @return the {@link Image.ImageOrientation} matching the {@link android.view.Display#getRotation()} value
     */
    private Image.ImageOrientation getNaturalPortraitOrientation(final int rotation) {
        Image.ImageOrientation orientation;

        // Each result is the natural-landscape result plus 90 degrees: 0 gives 90, 90 gives 0, 180
        // gives 270 and 270 gives 180.
        switch (rotation) {
            case Surface.ROTATION_90:
                Logger.INSTANCE.debug("OrientationUtils", "Get portrait orientation ROTATION_90 -> ORIENTATION 0");
                // One exact, case-sensitive model string adds a further 180 degrees, but only for
                // rotations 90 and 0.
                if (Build.MODEL.equals("Nexus 5X")) {
                    orientation = Image.ImageOrientation.ORIENTATION_180;
                } else {
                    orientation = Image.ImageOrientation.ORIENTATION_0;
                }
                break;
            case Surface.ROTATION_180:
                Logger.INSTANCE.debug("OrientationUtils", "Get portrait orientation ROTATION_180 -> ORIENTATION 270");
                orientation = Image.ImageOrientation.ORIENTATION_270;
                break;
            case Surface.ROTATION_270:
                Logger.INSTANCE.debug("OrientationUtils", "Get portrait orientation ROTATION_270 -> ORIENTATION 90");
                orientation = Image.ImageOrientation.ORIENTATION_180;
                break;
            case Surface.ROTATION_0:
                Logger.INSTANCE.debug("OrientationUtils", "Get portrait orientation ROTATION_0 -> ORIENTATION 90");
                if (Build.MODEL.equals("Nexus 5X")) {
                    orientation = Image.ImageOrientation.ORIENTATION_270;
                } else {
                    orientation = Image.ImageOrientation.ORIENTATION_90;
                }
                break;
            default:
                Logger.INSTANCE.debug("OrientationUtils", "Get portrait orientation DEFAULT -> ORIENTATION 0");
                orientation = Image.ImageOrientation.ORIENTATION_0;
                break;
        }

        return orientation;
    }

    /**
     * Get device's natural orientation.
     * @param context the current application context
     * @return device's natural landscape or portrait orientation
     */
    public int getDeviceNaturalOrientation(final Context context) {
        // Rotation 0 or 180 keeps the reported orientation as the natural one, and 90 or 270 swaps
        // it. A device reporting portrait at ROTATION_90 is therefore natural landscape.
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Configuration config = context.getResources().getConfiguration();
        final int rotation = windowManager.getDefaultDisplay().getRotation();

        // A configuration that is neither landscape nor portrait always falls through to portrait.
        int orientation;

        // The natural orientation of the device is landscape if the current orientation is landscape and 0 or 180 degree or if the current orientation is portrait and 90 or 270 degree
        if (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && config.orientation == Configuration.ORIENTATION_LANDSCAPE) || ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && config.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
            Logger.INSTANCE.debug("OrientationUtils", "Orientation naturelle du device -> LANDSCAPE");
        } else {
            orientation = Configuration.ORIENTATION_PORTRAIT;
            Logger.INSTANCE.debug("OrientationUtils", "Orientation naturelle du device -> PORTRAIT");
        }

        return orientation;
    }

    /**
     * Get the returned image orientation.
     * @param context the current application context
     * @return the device's image orientation which depends of natural device orientation
     */
    public Image.ImageOrientation getImageOrientation(final Context context) {
        Image.ImageOrientation orientation;

        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final int rotation = windowManager.getDefaultDisplay().getRotation();
        final int nativeOrientation = getDeviceNaturalOrientation(context);

        // getDeviceNaturalOrientation only returns landscape or portrait. The default branch
        // treats anything else as portrait.
        switch (nativeOrientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                Logger.INSTANCE.debug("OrientationUtils", "Get image orientation -> LANDSCAPE");
                orientation = getNaturalLandscapeOrientation(rotation);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                Logger.INSTANCE.debug("OrientationUtils", "Get image orientation -> PORTRAIT");
                orientation = getNaturalPortraitOrientation(rotation);
                break;
            default:
                Logger.INSTANCE.debug("OrientationUtils", "Get image orientation -> DEFAULT/PORTRAIT");
                orientation = getNaturalPortraitOrientation(rotation);
                break;
        }

        return orientation;
    }

    /**
     * Set the requested activity orientation according to the scanned {@link AXTDocumentType}.
     * @param activity the activity whose orientation is set
     * @param documentType the  scanned {@link AXTDocumentType}
     */
    public void getPreferredOrientationFromDocType(final Activity activity, final AXTDocumentType documentType) {
        // Only A4, A4_PORTRAIT and SELFIE lock portrait. Every other type, including any value
        // reaching default, locks landscape. A null documentType throws NullPointerException at
        // the switch.
        switch (documentType) {
            case ALL:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

            case DISABLED:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

            case A4:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;

            case A4_PORTRAIT:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;

            case A4_LANDSCAPE:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

            case ID:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

            case CREDIT_CARD:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

            case OLD_DL_FR:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case SELFIE:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case CHECK:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case ANY:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Get current device orientation's value on the sensor.
     * @return current device orientation
     */
    public int getmSensorOrientation() {
        return mSensorOrientation;
    }

    /**
     * Set current device orientation's value on the sensor.
     * @param mSensorOrientation current device orientation
     */
    public void setmSensorOrientation(final int mSensorOrientation) {
        this.mSensorOrientation = mSensorOrientation;
    }

    /**
     * {@link OrientationUtils}'s instance.
     */
    public static final OrientationUtils INSTANCE = new OrientationUtils();

}
