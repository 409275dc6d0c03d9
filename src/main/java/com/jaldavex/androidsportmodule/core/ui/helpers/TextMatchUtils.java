/*
 * Maps an index into origStr onto a position in finalStr, a changed version of the string, where
 * ph is a prefix that finalStr may start with. A leading ph is handled first, with early returns.
 * After that the index is shifted by the length difference when a chain of conditions built from
 * the small private predicates holds. It is then stepped back by one when origStr starts with "0",
 * and finally capped at finalStr's length.
 */
package com.jaldavex.androidsportmodule.core.ui.helpers;

public class TextMatchUtils {

    public static int adjustMatchIndex(String origStr, String finalStr, double mMatchFactor, int matchIndex, String match, String ph) {
        int origMatchIndex = origStr.indexOf(match);
        boolean bHasMact = finalStr.contains(match);
        if (finalStr.startsWith(ph)) {
            if (matchIndex == 0) {
                // With ph "$" and finalStr "$ 12", index 0 becomes 1 + 1 = 2, which is past the
                // prefix and its space; finalStr must be longer than ph here, or charAt throws.
                return ph.length() +
                        (Character.isSpaceChar(finalStr.charAt(ph.length())) || Character.isWhitespace(finalStr.charAt(ph.length())) ?
                                1 : 0);
            } else if (matchIndex < 2 && !finalStr.contains(match)) {
                return ph.length() + 1;
            }
        }

        // Shift the index by the length difference when the text grew or shrank before it
        if ((isFoundAt(origMatchIndex, bHasMact) || isAbsent(origMatchIndex, bHasMact)) &&
                finalStr.length() != origStr.length() &&
                (isNotFound(origMatchIndex) || isAtMost(matchIndex, origMatchIndex)) && mMatchFactor > 9 &&
                (isEarlyOrLeading(origStr, matchIndex, ph) && !isNotInsideNumber(origStr, matchIndex)))
            matchIndex += (finalStr.length() - origStr.length());

        if (mMatchFactor > 0 && origStr.startsWith("0") && isSameIndex(matchIndex, origMatchIndex))
            matchIndex -= 1;

        matchIndex = matchIndex > finalStr.length() ? finalStr.length() : matchIndex;
        return matchIndex;
    }

    private static boolean isAbsent(int origMatchIndex, boolean bHasMact) {
        return isNotFound(origMatchIndex) && !bHasMact;
    }

    /**
     * Checks that neither the character at index-1 in text nor the character at index in text is a digit
     */
    private static boolean isNotInsideNumber(String origStr, int matchIndex) {
        int prevCharacter = matchIndex - 1;
        // Gives false at index 0 or at or past the end, so the negated use above lets those
        // boundary indexes through; for "1,5" at index 1 it is false because '1' is a digit.
        return prevCharacter >= 0 &&
                (matchIndex < origStr.length()) &&
                !Character.isDigit(origStr.charAt(prevCharacter)) && !Character.isDigit(origStr.charAt(matchIndex));
    }

    private static boolean isEarlyOrLeading(String origStr, int matchIndex, String match) {
        return matchIndex <= origStr.length() - 2 || origStr.indexOf(match) == 0;
    }

    private static boolean isFoundAt(int origMatchIndex, boolean bHasMact) {
        return origMatchIndex >= 0 && bHasMact;
    }

    private static boolean isAtMost(int matchIndex, int origMatchIndex) {
        return matchIndex <= origMatchIndex;
    }

    private static boolean isSameIndex(int matchIndex, int origMatchIndex) {
        return matchIndex == origMatchIndex;
    }

    private static boolean isNotFound(int origMatchIndex) {
        return origMatchIndex == -1;
    }

}
