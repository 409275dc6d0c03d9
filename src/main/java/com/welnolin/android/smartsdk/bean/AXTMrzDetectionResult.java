/*
 * Mutable holder for an MRZ reading: a list of quads, an MRZ area quad and a format flag. The list
 * is stored and returned as given. Both the list and the quad start null, and validMrzFormat is
 * false until it is set.
 */
package com.welnolin.android.smartsdk.bean;

import java.util.List;

/**
 * Représentation des données brutes d'analyse d'une MRZ le SDK.
 */
public class AXTMrzDetectionResult {

    private List<AXTQuad> charCoord;
    private AXTQuad mrzRect;
    private boolean validMrzFormat;

    public List<AXTQuad> getCharCoord() {
        return charCoord;
    }

    public AXTQuad getMrzRect() {
        return mrzRect;
    }

    public boolean isValidMrzFormat() {
        return validMrzFormat;
    }

    public void setCharCoord(final List<AXTQuad> charCoord) {
        this.charCoord = charCoord;
    }

    public void setMrzRect(final AXTQuad mrzRect) {
        this.mrzRect = mrzRect;
    }

    public void setValidMrzFormat(final boolean validMrzFormat) {
        this.validMrzFormat = validMrzFormat;
    }
}
