/*
 * Mutable holder for one contour detection: a debug message, an AXTEdgeResult, a metadata string
 * and an AXTQuad. Nothing is set at construction, so each getter returns null until its setter
 * runs, and the setters replace values without checks.
 */
package com.welnolin.android.smartsdk.bean;

public final class AXTContourDetectionResult {

    private String debugMessage;
    private AXTEdgeResult edgeResult;
    private String metadata;
    private AXTQuad quad;

    public String getDebugMessage() {
        return debugMessage;
    }

    public AXTEdgeResult getEdgeResult() {
        return edgeResult;
    }

    public String getMetadata() {
        return metadata;
    }

    public AXTQuad getQuad() {
        return quad;
    }

    public void setDebugMessage(final String debugMessage) {
        this.debugMessage = debugMessage;
    }

    public void setEdgeResult(final AXTEdgeResult edgeResult) {
        this.edgeResult = edgeResult;
    }

    public void setMetadata(final String metadata) {
        this.metadata = metadata;
    }

    public void setQuad(final AXTQuad quad) {
        this.quad = quad;
    }
}
