/*
 * Pairs each capture-screen message with a priority number and an importance flag.
 */
package com.welnolin.android.smartsdk.bean;

public enum EnumUiMessage {
    /**
     * Only the failure, verso and invalid-document messages are marked important, and all of them
     * have priority 0. The others range from 2 to 7.
     */
    DISPLAY_PICTURE(6, false),
    DISPLAY_FAILED(0, true),
    DISPLAY_FAILED_NO_MRZ(0, true),
    DISPLAY_VERSO(0, true),
    DISPLAY_INVALID_DOCUMENT(0, true),
    DISPLAY_MOTION(7, false),
    DISPLAY_ZOOM(5, false),
    DISPLAY_CLOSE(5, false),
    DISPLAY_GLARE(2, false),
    DISPLAY_BLUR(3, false),
    DISPLAY_SCUE(4, false);

    private int priority;
    private boolean isImportant;

    EnumUiMessage(int priority, boolean isImportant) {
        this.priority = priority;
        this.isImportant = isImportant;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isImportant() {
        return isImportant;
    }
}
