/*
 * Stores and reads simple values in one private SharedPreferences file, with a static getter and
 * setter each for boolean, Double, int and String. Each call opens the file by name, and each
 * setter writes with commit(), which saves to disk synchronously before returning. Doubles are
 * kept as strings so that a null value can be stored and read back.
 */
package com.welnolin.android.smartsdk.utils;

import org.apache.commons.lang3.StringUtils;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * <h1>StorageUtils</h1>
 * AXTDocProcess
 * <p>
 * Classe écrite pour tout ce qui concerne le stockage de données sur le téléphone
 *
 */

public final class StorageUtils {

    /**
     * Every getter and setter uses this one file name, so keys share one namespace across all
     * value types; reading a key through a getter of another type throws ClassCastException.
     */
    private final static String PREFS_NAME = "SmartSdkPrefInfo";

    private StorageUtils() {
    }



    public static boolean getBooleanParameter(Context context, String key, boolean defaultValue){
        SharedPreferences prefs;
        prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return prefs.getBoolean(key,defaultValue);
    }

    /**
     * Returns null when the stored string is empty or the text "null"; otherwise it parses the
     * string, so a non-numeric string throws NumberFormatException. A missing key falls back to
     * String.valueOf(defaultValue): a default of 2.5 reads back as 2.5, while a null default
     * becomes "null" and reads back as null.
     */
    public static Double getDoubleParameter(Context context, String key, Double defaultValue){
        Double result;
        SharedPreferences prefs;
        prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        if(StringUtils.isEmpty(prefs.getString(key,String.valueOf(defaultValue))) || StringUtils.equals("null",prefs.getString(key,String.valueOf(defaultValue)))){
            result = null;
        }else{
            result = Double.valueOf(prefs.getString(key,String.valueOf(defaultValue)));
        }
        return result;
    }

    /**
     * A missing key reads as 0; this getter takes no caller-supplied default.
     */
    public static int getIntParameter(Context context, String key){
        SharedPreferences prefs;
        prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return prefs.getInt(key,0);
    }

    public static String getStringParameter(Context context, String key, String defaultValue){
        SharedPreferences prefs;
        prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return  prefs.getString(key,defaultValue);
    }

    public static void setBooleanParameter(Context context, String key, boolean valeur){
        final SharedPreferences prefs;
        SharedPreferences.Editor prefsEditor;
        prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean(key,valeur);
        prefsEditor.commit();
    }

    public static void setDoubleParameter(Context context, String key, Double valeur){
        final SharedPreferences prefs;
        SharedPreferences.Editor prefsEditor;
        prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // A null Double is saved as an empty string, which getDoubleParameter turns back into
        // null.
        if(valeur == null){
            prefsEditor.putString(key,"");
        }    else{
            prefsEditor.putString(key,String.valueOf(valeur));
        }
        prefsEditor.commit();
    }

    public static void setIntParameter(Context context, String key, int valeur){
        final SharedPreferences prefs;
        SharedPreferences.Editor prefsEditor;
        prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putInt(key,valeur);
        prefsEditor.commit();
    }

    public static void setStringParameter(Context context, String key, String valeur){
        final SharedPreferences prefs;
        SharedPreferences.Editor prefsEditor;
        prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString(key,valeur);
        prefsEditor.commit();
    }

}
