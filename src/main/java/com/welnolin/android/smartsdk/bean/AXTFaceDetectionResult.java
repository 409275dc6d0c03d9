/*
 * Holds one AXTQuad, which is null until setQuad is called.
 */
package com.welnolin.android.smartsdk.bean;

public final class AXTFaceDetectionResult {

    private AXTQuad quad;

    public AXTQuad getQuad() {
        return quad;
    }

    public void setQuad(AXTQuad quad) {
        this.quad = quad;
    }
}
