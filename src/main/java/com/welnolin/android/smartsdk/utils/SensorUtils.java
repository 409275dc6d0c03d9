/*
 * Reads device sensor and camera details: it finds the front camera's sensor orientation, logs
 * every sensor and camera characteristic for diagnosis, and decides whether a captured bitmap
 * needs rotating. The rotation decision checks, in order, a forced-orientation extra parameter,
 * the bitmap's shape, and two fixed lists of manufacturer and model names. Those lists are filled
 * once in the static initializer and only read afterwards.
 */
package com.welnolin.android.smartsdk.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.WindowManager;

import com.welnolin.android.smartsdk.bean.enums.AXTOrientation;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;

import java.util.ArrayList;
import java.util.List;

public class SensorUtils {
    private static final String TAG = "SensorUtils";

    /**
     * Manufacturer names, matched ignoring case against Build.MANUFACTURER in mustBeRotated; the
     * static block below is the only place that fills it.
     */
    private static List<String> devicesLandscape;
    /**
     * Model names, matched ignoring case against Build.MODEL, checked only after no manufacturer
     * in the list above has matched.
     */
    private static List<String> modelsLandscape;
    static {
        devicesLandscape = new ArrayList<>();
        devicesLandscape.add("samsung");
        devicesLandscape.add("sony");

        modelsLandscape = new ArrayList<>();
        modelsLandscape.add("Pixel 2");
    }

    /**
     * Returns the sensor orientation, in degrees, of the first camera whose lens faces front, on
     * API 23 (M) and later. On older versions, with no front camera, or when the camera service
     * fails, it returns 0, so a caller can't tell a 0-degree sensor from no answer.
     */
    @SuppressLint("NewApi")
    public static int getOrientationCameraFront(Activity a) {
        WindowManager window = (WindowManager) a.getSystemService(Context.WINDOW_SERVICE);
        Configuration config = a.getResources().getConfiguration();
        int rotation = window.getDefaultDisplay().getRotation();
        // Layout direction and rotation are only logged; they play no part in the result.
        Logger.INSTANCE.debug(TAG, "Orientation => "+config.getLayoutDirection()+" "+rotation);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                CameraManager manager = (CameraManager) a.getSystemService(Context.CAMERA_SERVICE);
                for (String cameraID : manager.getCameraIdList()) {

                    try {
                        // LENS_FACING comes back as an Integer that is unboxed for this
                        // comparison, so a missing value throws NullPointerException, which is
                        // caught just below, and the loop moves on to the next camera.
                        if (manager.getCameraCharacteristics(cameraID).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                            // The characteristics are fetched a second time here, and the Integer
                            // orientation is unboxed to int for the return.
                            return manager.getCameraCharacteristics(cameraID).get(CameraCharacteristics.SENSOR_ORIENTATION);
                        }
                    }
                    catch (NullPointerException e) {
                        Logger.INSTANCE.debug(TAG, "Error on access camera info");
                    }
                }
            }
            catch (Exception e) {
                // Catches failures of the camera service as a whole, such as an error while
                // listing camera ids, and falls through to return 0.
                Logger.INSTANCE.debug(TAG, "Error on access camera info");
            }
        }
        return 0;
    }

    /**
     * Logs, at debug level, the name, type, version, resolution, power, vendor, range and minimum
     * delay of every sensor. On API 23 and later it then logs every characteristic key and value
     * of every camera.
     */
    public static void listSensor( Activity a) {
        SensorManager sensorManager = (SensorManager) a.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);

        for (Sensor curr : sensorList) {
            Logger.INSTANCE.debug(TAG, "New sensor detected: "+curr.getName());
            Logger.INSTANCE.debug(TAG, "    Type: "+getType(curr.getType()));
            Logger.INSTANCE.debug(TAG, "    Version: "+curr.getVersion());
            Logger.INSTANCE.debug(TAG, "    Resolution (in the sensor unit): "+curr.getResolution());
            Logger.INSTANCE.debug(TAG, "    Power in mA used by this sensor while in use"+curr.getPower());
            Logger.INSTANCE.debug(TAG, "    Vendor: "+curr.getVendor());
            Logger.INSTANCE.debug(TAG, "    Maximum range of the sensor in the sensor's unit."+curr.getMaximumRange());
            Logger.INSTANCE.debug(TAG, "    Minimum delay allowed between two events in microsecond " +
                    "or zero if this sensor only returns a value when the data it's measuring changes"+
                    curr.getMinDelay());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                CameraManager manager = (CameraManager) a.getSystemService(Context.CAMERA_SERVICE);
                for (String cameraID : manager.getCameraIdList()) {
                    // Characteristics are fetched again for each key, so one camera's lookup runs
                    // once for the key set plus once per key.
                    for (CameraCharacteristics.Key<?> key : manager.getCameraCharacteristics(cameraID).getKeys()) {
                        Logger.INSTANCE.debug(TAG, "Camera (" + cameraID + ") " + key + "=" + manager.getCameraCharacteristics(cameraID).get(key));
                    }
                }
            }
            catch (Exception e) {
                Logger.INSTANCE.debug(TAG, "Error on access camera info");
            }
        }
    }


    /**
     * Maps a Sensor.TYPE_* constant to its name for the log; any type not listed in this switch
     * yields "TYPE_UNKNOW".
     */
    private static String getType(int type) {
        String typeString;

        switch (type) {
            case Sensor.TYPE_ACCELEROMETER:
                typeString = "TYPE_ACCELEROMETER";
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                typeString = "TYPE_MAGNETIC_FIELD";
                break;
            case Sensor.TYPE_ORIENTATION:
                typeString = "TYPE_ORIENTATION";
                break;
            case Sensor.TYPE_GYROSCOPE:
                typeString = "TYPE_GYROSCOPE";
                break;
            case Sensor.TYPE_LIGHT:
                typeString = "TYPE_LIGHT";
                break;
            case Sensor.TYPE_PRESSURE:
                typeString = "TYPE_PRESSURE";
                break;
            case Sensor.TYPE_TEMPERATURE:
                typeString = "TYPE_TEMPERATURE";
                break;
            case Sensor.TYPE_PROXIMITY:
                typeString = "TYPE_PROXIMITY";
                break;
            case Sensor.TYPE_GRAVITY:
                typeString = "TYPE_GRAVITY";
                break;
            case Sensor.TYPE_LINEAR_ACCELERATION:
                typeString = "TYPE_LINEAR_ACCELERATION";
                break;
            case Sensor.TYPE_ROTATION_VECTOR:
                typeString = "TYPE_ROTATION_VECTOR";
                break;
            default:
                typeString = "TYPE_UNKNOW";
                break;
        }

        return typeString;
    }


    /**
     * Returns true at the first rule that matches, so later checks run only when earlier ones
     * fail. For example, a 4000x3000 bitmap returns true at the shape check without consulting the
     * device lists. A 3000x4000 bitmap on a device reporting manufacturer "Samsung" returns true
     * through the case-insensitive manufacturer match.
     */
    public static boolean mustBeRotated(Bitmap bitmap) {

        Object pictureOrientation = ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION);

        // Identity comparison: the stored extra parameter must be the AXTOrientation.LANDSCAPE
        // constant itself, and any other object falls through to the checks below.
        if(pictureOrientation == AXTOrientation.LANDSCAPE) {
            Logger.INSTANCE.info(TAG, "mustBeRotated() : AXT_FORCE_ORIENTATION -> Image must be rotated");
            return true;
        }
        else if(bitmap.getWidth() > bitmap.getHeight()) {
            Logger.INSTANCE.info(TAG, "mustBeRotated() : Width > Length -> Image must be rotated");
            return true;
        }

        String manufacturer = Build.MANUFACTURER;
        for(String device : devicesLandscape) {
            if(device.equalsIgnoreCase(manufacturer)) {
                Logger.INSTANCE.info(TAG, "mustBeRotated() : MANUFACTURER == "+device+" -> Image must be rotated");
                return true;
            }
        }

        String model = Build.MODEL;
        for(String name : modelsLandscape) {
            if(name.equalsIgnoreCase(model)) {
                Logger.INSTANCE.info(TAG, "mustBeRotated() : MODEL == "+name+" -> Image must be rotated");
                return true;
            }
        }

        Logger.INSTANCE.info(TAG, "mustBeRotated() : false");
        return false;
    }

}
