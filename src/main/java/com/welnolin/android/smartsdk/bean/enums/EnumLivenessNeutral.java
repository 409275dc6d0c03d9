package com.welnolin.android.smartsdk.bean.enums;

/**
 * This enum has been created for when the person need to be still or manually touch the screen to pass liveness.
 * The movements are not provide in this case.
 */
public enum EnumLivenessNeutral implements AbstractLivenessEnum{

    /**
     * Shares the AbstractLivenessEnum marker with EnumLivenessDetection but has no random draw.
     */
    NEUTRAL,
    MANUAL
}
