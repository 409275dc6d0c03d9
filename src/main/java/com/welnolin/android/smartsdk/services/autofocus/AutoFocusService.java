package com.welnolin.android.smartsdk.services.autofocus;

import android.hardware.Camera;

import com.welnolin.android.smartsdk.bean.AXTAutofocusStatus;
import com.welnolin.android.smartsdk.utils.Logger;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Service permettant de lancer l'autofocus, et lancé à intervalle régulier<br>
 * Status de l'autofocus :<br>
 *  SUCCESS : le dernier autofocus était couronné de succés<br>
 *  FAIL : le dernier autofocus a echoué, fera un retry au plus vite<br>
 *  UNAVAILABLE : l'autofocus n'est pas disponible<br>
 *  STOPPED : autofocus à l'arret, plus de relance cyclique<br>
 *  BLOCK : trop d'autofocus ont echoué<br><br>
 *
 *  Quelque soit le status (sauf STOPPED), l'autofocus reste appelé de façon cyclique, décompté seulement après un autofocus<br>
 *  Seule exception lors d'un echec de l'autofocus, qui retente son autofocus toutes les 500ms
 */
public final class AutoFocusService {

    /**
     * Single shared instance, so the status, the failure counter and the timer are common to every
     * caller.
     */
    public static final AutoFocusService INSTANCE = new AutoFocusService();

    /**
     * Timer pour le reperage cyclique de l'autofocus
     */
    private Timer autofocusTimer;

    /**
     * Temps entre chaque autofocus
     */
    private static final int AUTOFOCUS_TIMER = 2500;

    /**
     * Status pour l'autofocus
     */
    private AXTAutofocusStatus autofocusStatus;

    /**
     * Compte le nombre d'autofocus sans qu'il soit réussi
     */
    private int countBeforeBlocked;

    /**
     * Temps entre deux autofocus failed
     */
    private static final int AUTOFOCUS_FAIL_TIMER = 500;

    /**
     * Callback dans le cas d'un autofocus
     */
    private final Camera.AutoFocusCallback onAutoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            synchronized (AutoFocusService.this) {
                // Results are only used while a focus started here is pending; any other callback is
                // logged and ignored, so it never schedules an extra timer.
                if (autofocusStatus == AXTAutofocusStatus.IN_PROGRESS) {
                    Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), "Autofocus done, status = "+success);
                    if (success) {
                        autofocusStatus = AXTAutofocusStatus.SUCCESS;
                        // A success clears the failure count, so BLOCK needs three failures in a row.
                        countBeforeBlocked = 0;
                        startAutoFocuAtFixedRate(camera,AUTOFOCUS_TIMER);
                    } else {
                        countBeforeBlocked++;
                        // Example: two failures retry after 500 ms each. The third switches to BLOCK
                        // at the 2500 ms cadence. Further failures stay BLOCK until a success, because
                        // the count is not reset.
                        if (countBeforeBlocked >= 3) {
                            autofocusStatus = AXTAutofocusStatus.BLOCK;
                            startAutoFocuAtFixedRate(camera,AUTOFOCUS_TIMER);
                        } else {
                            autofocusStatus = AXTAutofocusStatus.FAIL;
                            startAutoFocuAtFixedRate(camera,AUTOFOCUS_FAIL_TIMER);
                        }
                    }
                } else {
                    Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), "Autofocus appelé par le système (non demandé)");
                }
            }
        }
    };

    /**
     * Initialisation du status et du compteur d'echecs
     */
    private AutoFocusService() {
        // Reported as FAIL until the first focus result arrives.
        autofocusStatus = AXTAutofocusStatus.FAIL;
        countBeforeBlocked = 0;
    }

    /**
     * @return retourne le status de l'autofocus
     */
    public synchronized AXTAutofocusStatus getAutofocusStatus() {
        return autofocusStatus;
    }

    /**
     * Démarre l'autofocus cyclique
     * @param camera Camera
     */
    public synchronized void startAutoFocus(Camera camera) {

        // Runs only while no timer exists. A second call during the cycle does nothing until
        // stopAutofocusAtFixedRate clears the timer.
        if (autofocusTimer == null) {
            Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), "Initialisation du service d'autofocus");

            Camera.Parameters params = camera.getParameters();
            List<String> modesAvailable = params.getSupportedFocusModes();

            String modeAutofocus = null;
            // Any non-empty list counts as supported, and the first focus is scheduled immediately
            // with a delay of 0.
            if (!modesAvailable.isEmpty()) {
                autofocusStatus = AXTAutofocusStatus.FAIL;
                countBeforeBlocked = 0;
                startAutoFocuAtFixedRate(camera, 0);
                modeAutofocus = Camera.Parameters.FOCUS_MODE_AUTO;
            } else {
                autofocusStatus = AXTAutofocusStatus.UNAVAILABLE;
                Logger.INSTANCE.error(AutoFocusService.class.getSimpleName(), "La liste des modes d'autofocus du device est vide");
            }

            if (modesAvailable.contains(modeAutofocus)) {
                params.setFocusMode(modeAutofocus);
                camera.setParameters(params);
            }

            Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), "Camera parameters lors du lancement de l'autofocus: "+params.getFocusMode());
        }
    }

    /**
     * Lance l'autofocus one shot, a utiliser pour lancer un autofocus seul, l'autofocus continue à etre appelé de façon cyclique.<br>
     * Attention : avant de lancer l'autofocus, vérifier si le dispositif est compatible en appelant
     * supportAutoFocus().
     * @param camera Camera à focus
     */
    public synchronized void startOneShotAutoFocus(Camera camera) {
        Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), "Lancement de l'autofocus");
        // Must be set before autoFocus, or the callback would treat the result as unrequested and
        // drop it.
        autofocusStatus = AXTAutofocusStatus.IN_PROGRESS;

        if (camera != null) {
            try {
                // Cancels any pending focus so only one request is in flight.
                camera.cancelAutoFocus();
                camera.autoFocus(onAutoFocusCallback);
            } catch (Exception e) {
                Logger.INSTANCE.warn(AutoFocusService.class.getSimpleName(), "Erreur lors de l'autofocus : ", e);
                // After an error, the preview is restarted and the cycle resumes at 2500 ms. If
                // the restart also throws, nothing is rescheduled and the cycle ends.
                autofocusStatus = AXTAutofocusStatus.BLOCK;

                if (camera != null) {
                    try {
                        camera.stopPreview();
                        camera.startPreview();
                        startAutoFocuAtFixedRate(camera, AUTOFOCUS_TIMER);
                    } catch (Exception f) {
                        Logger.INSTANCE.error(AutoFocusService.class.getSimpleName(), "Camera not available for auto focus : ", f);
                    }
                }
            }
        } else {
            Logger.INSTANCE.error(AutoFocusService.class.getSimpleName(), "camera released -> impossible de lancer l'autofocus");
        }
    }

    /**
     * Lance l'autofocus de façon cyclique si autofocusStatus != STOPPED
     * @param camera Camera à focus
     */
    private synchronized void startAutoFocuAtFixedRate(final Camera camera, long delay){
        if (autofocusStatus != AXTAutofocusStatus.STOPPED) {

            Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), "Démarrage du timer pour lancer l'autofocus de façon cyclique");
            // Each call replaces the previous timer with a new one-shot timer. The cycle continues
            // only because the callback schedules the next one.
            if (autofocusTimer != null) {
                autofocusTimer.cancel();
            }
            autofocusTimer = new Timer();

            autofocusTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), "Mise au point cyclique de l'autofocus");
                    // Runs on the timer's own thread, not the caller's.
                    synchronized (AutoFocusService.this) {
                        if (autofocusStatus != AXTAutofocusStatus.STOPPED) {
                            startOneShotAutoFocus(camera);
                        }
                    }
                }
            }, delay);
        }
    }

    /**
     * Arrete le timer de l'autofocus cyclique
     */
    public synchronized void stopAutofocusAtFixedRate() {
        // The timer is cancelled and the status set to STOPPED, so a pending focus result does not
        // restart the cycle.
        if (autofocusTimer != null) {
            Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), "Arret du timer de l'autofocus");
            autofocusTimer.cancel();
            autofocusTimer = null;
            autofocusStatus = AXTAutofocusStatus.STOPPED;
        }
    }

    /**
     * Permet de vérifier si le device supporte l'autofocus
     * @param camera la caméra
     */
    public boolean supportAutoFocus(Camera camera) {
        Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), "Vérification si le device supporte l'autofocus.");
        Camera.Parameters params = camera.getParameters();
        List<String> modesAvailable = params.getSupportedFocusModes();
        Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), "Liste des modes d'autofocus disponibles : ");
        for (String s : modesAvailable) {
            Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), s);
        }

        // An empty list is the only case treated as unsupported.
        if (modesAvailable.isEmpty()) {
            Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), "Le device ne supporte pas l'autofocus");
            return false;
        } else {
            Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), "Le device supporte l'autofocus");
            return true;
        }
    }

    /**
     * Lance l'autofocus one shot, à utiliser pour lancer un autofocus avec son propre callback,
     * l'autofocus continue à etre appelé de façon cyclique.<br>
     * Attention : avant de lancer l'autofocus, vérifier si le dispositif est compatible en appelant
     * supportAutoFocus().
     * @param camera la caméra
     * @param onAutoFocusCallback le callback de l'autofocus
     */
    public synchronized void startOneShotAutoFocus(Camera camera, Camera.AutoFocusCallback onAutoFocusCallback) throws Exception {
        Logger.INSTANCE.debug(AutoFocusService.class.getSimpleName(), "Lancement de l'autofocus");
        // The result goes to the given callback, and also to the internal one while the cycle is
        // running, so the cycle is rescheduled. Otherwise the status stays IN_PROGRESS. Exceptions
        // reach the caller, and a null camera is ignored silently.
        autofocusStatus = AXTAutofocusStatus.IN_PROGRESS;

        if(camera != null) {
            final Camera.AutoFocusCallback externalCallback = onAutoFocusCallback;
            camera.cancelAutoFocus();
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera cam) {
                    if (externalCallback != null) {
                        externalCallback.onAutoFocus(success, cam);
                    }
                    synchronized (AutoFocusService.this) {
                        if (autofocusTimer != null) {
                            AutoFocusService.this.onAutoFocusCallback.onAutoFocus(success, cam);
                        }
                    }
                }
            });
        }
    }

}
