/* Stand-in for the capture vendor's native engines (Reiki), which no registry serves: the MRZ the MrzDetector engine found: its rectangle, each character's place, its format. */
package com.welnolin.android.reiki.utils;

import java.util.List;

public class MrzInfo {
    private final boolean validMrzFormat;
    private final Quad mrzRect;
    private final List<Quad> charCoord;

    public MrzInfo(boolean validMrzFormat, Quad mrzRect, List<Quad> charCoord) {
        this.validMrzFormat = validMrzFormat;
        this.mrzRect = mrzRect;
        this.charCoord = charCoord;
    }

    public boolean isValidMrzFormat() {
        return validMrzFormat;
    }

    public Quad getMrzRect() {
        return mrzRect;
    }

    public List<Quad> getCharCoord() {
        return charCoord;
    }
}
