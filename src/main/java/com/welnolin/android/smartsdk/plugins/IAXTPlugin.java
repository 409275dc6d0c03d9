package com.welnolin.android.smartsdk.plugins;

import android.content.Context;

import java.util.Map;

/**
 * This has to be used in order to add plugins to the smart sdk.
 */

public interface IAXTPlugin {

    /**
     * First method to be called in order to
     * initialize your plugin.
     *
     * @param args different params usefull for your plugin.
     */
    void initPluginWithParams( Map<String, Object> args, Context context);

    /**
     * Method to be called from a plugin when
     * initiliaze method is done.
     */
    void onInitPluginDone();

    /**
     * Second method to be called in order to
     * use your own plugin.
     *
     * @param args different params usefull for your plugin.
     */
    void processWithParams( Map<String, Object> args );

    /**
     * Method to be called from a plugin when
     * it have finished to process something.
     *
     * @param pProcessResults objects for your plugin.
     */
    void onProcessDone(Map<String, Object> pProcessResults);

    /**
     * Method to be called from a plugin when
     * we want to cancel a plugin.
     */
    void stopPlugin();

    /**
     *
     * @return Map<String, Object> with all requirements that the plugin need to
     * start correctly, otherwise returns null when no mendatory requirements
     * needed.
     */
    Map<String, Object> requires();
}
