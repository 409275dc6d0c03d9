/*
 * Watches the first accelerometer and tells registered ISensorCallback objects whether the device
 * is moving. initSensorService picks the sensor, and listenSensorService registers this class with
 * the SensorManager. Each onSensorChanged event goes through isDeviceInMotion before being passed
 * to every callback, and detected motion also shows DISPLAY_MOTION through MessageService.
 * unListenSensorService pauses listening but keeps the sensor. stopSensorService drops both
 * manager and sensor, so initSensorService must run again before the next listenSensorService.
 */
package com.welnolin.android.smartsdk.services.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.welnolin.android.smartsdk.bean.EnumUiMessage;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.services.message.MessageService;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.ParametersUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Service linked to the sensors of the device.
 */
public final class SensorService implements SensorEventListener {

    public static final SensorService INSTANCE = new SensorService();

    /**
     * Minimum gap in milliseconds between two sampled readings.
     */
    private static final int SLEEP_TIME = 300;

    /**
     * Duplicates are allowed; a callback registered twice is called twice per event.
     */
    private final List<ISensorCallback> sensorCallbackList = new ArrayList<>();

    private SensorManager sensorManager;
    private Sensor sensor;

    /**
     * -1 makes the first event always sampled; the last* values start at 0, so the first reading
     * is compared against zero on each axis.
     */
    private long lastUpdate = -1;
    private float lastX;
    private float lastY;
    private float lastZ;


    private SensorService() {
        // private constructor, only INSTANCE should be used outside
    }

    private boolean isDeviceInMotion(SensorEvent event) {
        boolean stable = false;

        long curTime = System.currentTimeMillis();
        // only sample values every SLEEP_TIME ms
        if ((curTime - lastUpdate) > SLEEP_TIME) {
            lastUpdate = curTime;

            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // Each axis must change by less than the sensibility; e.g. with a sensibility of
                // 0.5, changes of 0.2, 0.1 and 0.3 count as stable, while 0.6 on any one axis
                // shows DISPLAY_MOTION.
                if (Math.abs(x - lastX) < ParametersUtils.INSTANCE.getSensorSensibility() && Math.abs(y - lastY) < ParametersUtils.INSTANCE.getSensorSensibility() && Math.abs(z - lastZ) < ParametersUtils.INSTANCE.getSensorSensibility()) {
                    stable = true;
                } else {
                    MessageService.INSTANCE.showMessage(EnumUiMessage.DISPLAY_MOTION);
                }
                // The baseline moves to each sampled reading, so motion is judged between
                // consecutive samples more than SLEEP_TIME apart.
                lastX = x;
                lastY = y;
                lastZ = z;
            }
        }
        return !stable;
    }

    public boolean deviceSupportSensor(Context context) {
        boolean deviceSupport = true;
        Logger.INSTANCE.debug("SensorService", "Test si le device support l'accéléromètre");
        String service = Context.SENSOR_SERVICE;
        // Also stores the manager in the shared field, replacing any earlier one.
        sensorManager = (SensorManager) context.getSystemService(service);
        if (sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() != 0) {
            Logger.INSTANCE.debug("SensorService", "Détection d'au moins d'un capteur de type accéléromètre");
        } else {
            deviceSupport = false;
        }
        return deviceSupport;
    }

    public void initSensorService(Context context) throws CaptureApiException {
        Logger.INSTANCE.debug("SensorService", "Initialisation du service des capteurs");
        String service = Context.SENSOR_SERVICE;
        sensorManager = (SensorManager) context.getSystemService(service);
        if (sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() != 0) {
            Logger.INSTANCE.debug("SensorService", "Détection d'au moins d'un capteur de type accéléromètre");
            // Only the first accelerometer in the list is used.
            sensor = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
        } else
            throw new CaptureApiException("Error when trying to initialize accelerometer. Device without accelerometer", null, EnumCaptureException.DEVICE_HARDWARE_ERROR);
    }

    public void listenSensorService() {
        Logger.INSTANCE.debug("SensorService", "Lancement de l'écoute du service des capteurs");
        // Needs initSensorService to have set sensor; SENSOR_DELAY_NORMAL sets the delivery rate,
        // and SLEEP_TIME then thins the samples further.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        boolean inMotion = isDeviceInMotion(event);
        // A callback must not call register or unregister from onMovement, because the for-each
        // over the ArrayList would then throw ConcurrentModificationException.
        for (ISensorCallback callback : sensorCallbackList) {
            // Evaluated once per event, so every callback gets the same result.
            callback.onMovement(inMotion);
        }
    }

    public void register(ISensorCallback callback) {
        sensorCallbackList.add(callback);
    }

    public void stopSensorService() {
        Logger.INSTANCE.debug("SensorService", "Arrêt du service des capteurs");
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        if (sensor != null) {
            sensor = null;
        }
    }

    public void unListenSensorService() {
        Logger.INSTANCE.debug("SensorService", "Lancement du service des capteurs");
        // Keeps manager and sensor, so listenSensorService can resume without a new
        // initSensorService.
        if (sensorManager != null)
            sensorManager.unregisterListener(this);
    }

    public void unregister(ISensorCallback callback) {
        // List.remove drops only the first matching entry, so a callback registered twice needs
        // two calls.
        sensorCallbackList.remove(callback);
    }
}
