/*
 * Concatenates text segments into one SpannableStringBuilder and gives each segment its own
 * TextAppearanceSpan over exactly its characters, using a running end index to find where the next
 * segment starts.
 */
package com.jaldavex.androidsportmodule.core.ui.helpers;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

public class WebViewLinkHelper {

    public static SpannableStringBuilder buildStyledText(Context pContext, StyledSegment ... segments) {
        SpannableStringBuilder lResult = new SpannableStringBuilder();
        int lEndIndex = 0;
        for (StyledSegment lSegment : segments) {
            lResult.append(lSegment.getText());
            TextAppearanceSpan lSpan = new TextAppearanceSpan(pContext, lSegment.getTextAppearance());
            int lStartIndex = lEndIndex;
            // For segments "ab" then "cde" the spans cover 0 to 2 and 2 to 5; each segment's text
            // must be non-null, since its length is read.
            lEndIndex += lSegment.getText().length();
            lResult.setSpan(
                    lSpan,
                    lStartIndex,
                    lEndIndex,
                    lSegment.getSpanFlags());
        }
        return lResult;
    }

    public static class StyledSegment {
        private int spanFlags;
        private int textAppearance;
        private String text;

        public StyledSegment(int textAppearance, String text) {
            // The default SPAN_INCLUSIVE_EXCLUSIVE flag makes text inserted at a segment's start
            // take its style, but not text inserted at its end.
            this(textAppearance, text, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        public StyledSegment(int pAppearance, String pText, int pFlags) {
            this.textAppearance = pAppearance;
            this.text = pText;
            spanFlags = pFlags;
        }

        public int getSpanFlags() {
            return spanFlags;
        }

        public int getTextAppearance() {
            return textAppearance;
        }

        public String getText() {
            return text;
        }
    }

}
