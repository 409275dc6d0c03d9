package com.redmadrobot.inputmask.model;

/**
 * Stand-in for the input-mask-android library (RedMadRobot), which no registry here serves:
 * a text with the position of its caret.
 */
public final class CaretString {
    private final String string;
    private final int caretPosition;

    public CaretString(String string, int caretPosition) {
        this.string = string;
        this.caretPosition = caretPosition;
    }

    public String getString() {
        return string;
    }

    public int getCaretPosition() {
        return caretPosition;
    }
}
