package com.redmadrobot.inputmask.helper;

import com.redmadrobot.inputmask.model.CaretString;

import java.util.List;

/**
 * Stand-in for the input-mask-android library (RedMadRobot), which no registry here serves.
 * A format such as "[____]-[__]": inside brackets each character is a slot ('_' letter or digit,
 * '0' digit, 'A' letter; '-', '9' and 'a' the optional forms), outside brackets a fixed character
 * that the formatted text shows but the extracted value leaves out.
 */
public final class Mask {

    private final String format;

    /**
     * The customNotations argument is ignored in this stub, unlike the library, where custom
     * notations add slot characters that bracketed blocks may use.
     */
    public Mask(String format, List<?> customNotations) {
        this.format = format;
    }

    public Result apply(CaretString text, boolean autocomplete) {
        String input = text.getString();
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int caret = -1;
        int in = 0;
        boolean inBlock = false;
        boolean complete = true;
        for (int f = 0; f < format.length(); f++) {
            char token = format.charAt(f);
            if (token == '[') {
                inBlock = true;
                continue;
            }
            if (token == ']') {
                inBlock = false;
                continue;
            }
            // Curly braces get no handling here, so '{' and '}' become fixed characters, unlike
            // the library, where characters inside braces are fixed yet also kept in the extracted
            // value.
            if (!inBlock) {
                if (in >= input.length() && !autocomplete) {
                    break;
                }
                formatted.append(token);
                if (in < input.length() && input.charAt(in) == token) {
                    in++;
                }
                continue;
            }
            boolean optional = token == '-' || token == '9' || token == 'a';
            while (in < input.length() && !accepts(token, input.charAt(in))) {
                in++;
            }
            if (in >= input.length()) {
                if (!optional) {
                    complete = false;
                }
                break;
            }
            if (caret < 0 && in >= text.getCaretPosition()) {
                caret = formatted.length();
            }
            formatted.append(input.charAt(in));
            extracted.append(input.charAt(in));
            in++;
        }
        if (in < input.length()) {
            complete = false;
        }
        if (caret < 0) {
            caret = formatted.length();
        }
        return new Result(new CaretString(formatted.toString(), caret), extracted.toString(), complete);
    }

    private static boolean accepts(char token, char c) {
        switch (token) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }

    public static final class Result {
        private final CaretString formattedText;
        private final String extractedValue;
        private final boolean complete;

        public Result(CaretString formattedText, String extractedValue, boolean complete) {
            this.formattedText = formattedText;
            this.extractedValue = extractedValue;
            this.complete = complete;
        }

        public CaretString getFormattedText() {
            return formattedText;
        }

        public String getExtractedValue() {
            return extractedValue;
        }

        public boolean getComplete() {
            return complete;
        }
    }
}
