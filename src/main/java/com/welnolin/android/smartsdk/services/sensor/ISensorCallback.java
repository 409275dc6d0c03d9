package com.welnolin.android.smartsdk.services.sensor;

/**
 * Interface to be implemented by any class which needs sensor measure
 */
public interface ISensorCallback {

    /**
     * Deal with changed values on accelerometer
     *
     * @param isDeviceInMotion boolean calculate by the sensor service : true if in motion, false else.
     */
    void onMovement(boolean isDeviceInMotion);

}
