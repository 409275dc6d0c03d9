/* Stand-in for the capture vendor's native engines (Reiki), which no registry serves: the document edges the SmartCrop engine found, with its outcome and a debug message. */
package com.welnolin.android.reiki.utils;

public class EdgeResult extends Quad {
    private final ResultEdgeEnum result;
    private final String debugMessage;

    public EdgeResult(ResultEdgeEnum result, String debugMessage, Point topLeft, Point topRight, Point bottomLeft,
                      Point bottomRight) {
        super(topLeft, topRight, bottomLeft, bottomRight);
        this.result = result;
        this.debugMessage = debugMessage;
    }

    public ResultEdgeEnum getResult() {
        return result;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
