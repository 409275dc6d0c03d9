package com.welnolin.android.smartsdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.UUID;

/**
 * <h1>SystemUtils</h1>
 * AXTDocProcess
 * <p>
 * Classe écrite pour tout ce qui concerne le traitement du système sur lequel roule l'application
 *
 */

public final class SystemUtils {

    /**
     * Singleton instance
     */
    public final static SystemUtils INSTANCE = new SystemUtils();

    /**
     * Key pour laquelle va etre stocké l'UID de l'Appareil dans les préférences SharedPreferences
     */
    private final static String PHONE_INSTALLATION_UID = "PHONE_INSTALLATION_UID";

    /**
     * Key pour savoir si c'ets la premiere execution du sdk
     */
    private final static String FIRST_RUN = "FIRST_RUN";

    /**
     * Constructeur privé
     */
    private SystemUtils() {
    }

    /**
     * Permet de generer l'UID d'un appareil
     */
    private String generateUuid() {
        // Random version 4 UUID, 36 characters with hyphens.
        return UUID.randomUUID().toString();
    }

    /**
     * Permet de savoir si c'est la première exécution de l'application
     *
     * @param context le contexte de l'application
     * @return un boolean
     */
    private boolean isFirstRun(Context context) {
        // Defaults to true, so a missing preference counts as the first run.
        return StorageUtils.getBooleanParameter(context, FIRST_RUN, true);
    }

    /**
     * On indique que c'est le premier run du SDK
     *
     * @param context le contexte de l'application
     * @param first   le flag
     */
    private void setFirstRun(Context context, boolean first) {
        StorageUtils.setBooleanParameter(context, FIRST_RUN, first);
    }

    /**
     * Permet de checker si on detient les droits d'accès à l'ID de l'appareil
     *
     * @param context le contexte de l'activité relatif au changement de policies
     * @return un booléen indiquant si oui ou non on a les droits
     */
    public boolean checkReadPhoneStatePermissions(Context context) {
        // Only reports whether the permission is granted; no request is made.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Retourne l'identifiant unique persistant généré lors de la première exécution du SDK
     *
     * @param context le contexte de l'activité
     * @return l'identifiant stocké, ou null s'il n'existe pas
     */
    public String getPhoneInstallationUid(Context context) {
        // Stays null until init has run once with this app's preferences.
        return StorageUtils.getStringParameter(context, PHONE_INSTALLATION_UID, null);
    }


    /**
     * Must run before getPhoneInstallationUid. The UID is written before the flag is cleared, so
     * if the process stops between the two writes, the next init generates a new UID rather than
     * leaving none.
     */
    public void init(Context context) {
        Logger.INSTANCE.debug("SystemUtils", "Initialisation de l'utilitaire système");
        if (this.isFirstRun(context)) {
            Logger.INSTANCE.debug("SystemUtils", "Première initialisation du SDK S<MARTCROP");
            StorageUtils.setStringParameter(context, PHONE_INSTALLATION_UID, generateUuid());
            this.setFirstRun(context, false);
        }
    }

}
