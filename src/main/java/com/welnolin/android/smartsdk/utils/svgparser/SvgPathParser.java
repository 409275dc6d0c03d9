/*
 * Reads the path string in one pass, with an index and the current point kept in fields. Each loop
 * turn takes an optional command letter and then one set of that command's numbers through
 * readFloat. Each resulting point goes through transformX and transformY before it is added to the
 * Path. Numbers without a new letter repeat the previous command. parsePath resets the fields on
 * each call, so one parser can be reused, but calls on one instance must not overlap.
 */
package com.welnolin.android.smartsdk.utils.svgparser;

import android.graphics.Path;

import java.text.ParseException;

/**
 * Turns the "d" attribute of an SVG path (M, L, H, V, C, Q and Z, absolute or relative) into an
 * android Path. Subclasses may map the coordinates through transformX and transformY.
 */
public class SvgPathParser {

    private String input;
    private int index;
    /**
     * The current point in untransformed path coordinates, used as the base for relative commands.
     */
    private float lastX;
    private float lastY;

    public Path parsePath(String s) throws ParseException {
        input = s;
        index = 0;
        lastX = 0;
        lastY = 0;
        Path path = new Path();
        float startX = 0;
        float startY = 0;
        char command = 0;
        skipSeparators();
        // "M10 20 30 40" reads the M move to (10,20), then the second pair as a line, because the
        // command has become L.
        while (index < input.length()) {
            char c = input.charAt(index);
            if (Character.isLetter(c)) {
                command = c;
                index++;
            } else if (command == 0 || command == 'z' || command == 'Z') {
                throw new ParseException("Number without a command", index);
            }
            boolean relative = Character.isLowerCase(command);
            // For relative commands every control point is measured from the point before the
            // segment, not from the previous control point.
            float baseX = relative ? lastX : 0;
            float baseY = relative ? lastY : 0;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    lastX = baseX + readFloat();
                    lastY = baseY + readFloat();
                    path.moveTo(transformX(lastX), transformY(lastY));
                    startX = lastX;
                    startY = lastY;
                    // Further pairs after a move are lines.
                    command = relative ? 'l' : 'L';
                    break;
                case 'L':
                    lastX = baseX + readFloat();
                    lastY = baseY + readFloat();
                    path.lineTo(transformX(lastX), transformY(lastY));
                    break;
                case 'H':
                    lastX = baseX + readFloat();
                    // H keeps the current y: "h5" from (10,20) ends at (15,20).
                    path.lineTo(transformX(lastX), transformY(lastY));
                    break;
                case 'V':
                    lastY = baseY + readFloat();
                    path.lineTo(transformX(lastX), transformY(lastY));
                    break;
                case 'C': {
                    float x1 = baseX + readFloat();
                    float y1 = baseY + readFloat();
                    float x2 = baseX + readFloat();
                    float y2 = baseY + readFloat();
                    lastX = baseX + readFloat();
                    lastY = baseY + readFloat();
                    path.cubicTo(transformX(x1), transformY(y1), transformX(x2), transformY(y2), transformX(lastX), transformY(lastY));
                    break;
                }
                case 'Q': {
                    float x1 = baseX + readFloat();
                    float y1 = baseY + readFloat();
                    lastX = baseX + readFloat();
                    lastY = baseY + readFloat();
                    path.quadTo(transformX(x1), transformY(y1), transformX(lastX), transformY(lastY));
                    break;
                }
                case 'Z':
                    path.close();
                    // The current point goes back to the last M target, so a following relative
                    // command starts there.
                    lastX = startX;
                    lastY = startY;
                    break;
                default:
                    // Letters outside the handled set, such as A, S or T, throw here.
                    throw new ParseException("Unknown command " + command, index);
            }
            skipSeparators();
        }
        return path;
    }

    protected float transformX(float x) {
        return x;
    }

    protected float transformY(float y) {
        return y;
    }

    private void skipSeparators() {
        while (index < input.length() && (Character.isWhitespace(input.charAt(index)) || input.charAt(index) == ',')) {
            index++;
        }
    }

    private float readFloat() throws ParseException {
        skipSeparators();
        int start = index;
        // The sign is allowed only first, so "10-5" reads as 10 and then -5.
        if (index < input.length() && (input.charAt(index) == '-' || input.charAt(index) == '+')) {
            index++;
        }
        boolean dot = false;
        while (index < input.length()) {
            char c = input.charAt(index);
            if (Character.isDigit(c)) {
                index++;
            } else if (c == '.' && !dot) {
                dot = true;
                index++;
            } else if ((c == 'e' || c == 'E') && index + 1 < input.length()) {
                index++;
                if (input.charAt(index) == '-' || input.charAt(index) == '+') {
                    index++;
                }
            } else {
                break;
            }
        }
        if (start == index) {
            // Nothing consumed means a letter or the end came where a number was due, as in "M10"
            // with its y missing.
            throw new ParseException("Number expected", index);
        }
        try {
            return Float.parseFloat(input.substring(start, index));
        } catch (NumberFormatException e) {
            // Strings the scanner accepts but Java cannot parse, such as "-", "." or "1e5e5",
            // become a ParseException at the number's start.
            throw new ParseException("Bad number " + input.substring(start, index), start);
        }
    }
}
