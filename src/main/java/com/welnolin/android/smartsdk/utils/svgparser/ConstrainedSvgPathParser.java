/*
 * Parses an SVG path whose coordinates were drawn for originalWidth x originalHeight and maps each
 * point to viewWidth x viewHeight. Each axis is scaled on its own, so the shape stretches when the
 * aspect ratios differ. The sizes come only from the Builder and default to 0.
 */
package com.welnolin.android.smartsdk.utils.svgparser;

/**
 * Parses an SVG path drawn for originalWidth x originalHeight and scales it to the view's size.
 */
public class ConstrainedSvgPathParser extends SvgPathParser {

    private final int originalWidth;
    private final int originalHeight;
    private final int viewWidth;
    private final int viewHeight;

    private ConstrainedSvgPathParser(Builder builder) {
        this.originalWidth = builder.originalWidth;
        this.originalHeight = builder.originalHeight;
        this.viewWidth = builder.viewWidth;
        this.viewHeight = builder.viewHeight;
    }

    @Override
    protected float transformX(float x) {
        // With original 100 and view 300, x = 20 maps to 60. An original width of 0 leaves x
        // unchanged; a view width of 0 maps every x to 0.
        return originalWidth == 0 ? x : x * viewWidth / originalWidth;
    }

    @Override
    protected float transformY(float y) {
        // With original 200 and view 100, y = 50 maps to 25; a zero original height leaves y
        // unchanged.
        return originalHeight == 0 ? y : y * viewHeight / originalHeight;
    }

    public static class Builder {
        private int originalWidth;
        private int originalHeight;
        private int viewWidth;
        private int viewHeight;

        public Builder originalWidth(int originalWidth) {
            this.originalWidth = originalWidth;
            return this;
        }

        public Builder originalHeight(int originalHeight) {
            this.originalHeight = originalHeight;
            return this;
        }

        public Builder viewWidth(int viewWidth) {
            this.viewWidth = viewWidth;
            return this;
        }

        public Builder viewHeight(int viewHeight) {
            this.viewHeight = viewHeight;
            return this;
        }

        public ConstrainedSvgPathParser build() {
            return new ConstrainedSvgPathParser(this);
        }
    }
}
