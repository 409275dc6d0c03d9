package com.jaldavex.androidusermodule.core.helper;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.Date;
import java.util.Map;

/**
 * Static helper for manipulation on the string class
 */
public class StringHelper {

    /**
     * Convert a html string with markup tags to a custom letter tag, into HTML with color.
     *
     * <pre>
     * {@code
     * <a> => <b><span style="color:#FFFFFF;">
     * </a> => </span></b>
     * }
     * </pre>
     *
     * @param html html string containing the markup like &lt;a&gt;
     * @param tag  markup tag without &lt; or &gt;
     * @param cl   color to apply
     * @return new html string containing the HTML color tag
     */
    protected static String colorTagToHtml(String html, String tag, int cl) {
        String colorStr = colorToString(cl);

        // The tag is inserted into a regex, so regex metacharacters in it are interpreted rather
        // than matched literally.
        html = html.replaceAll("<" + tag + ">", "<b><span style=\"color:" + colorStr + ";\">");
        html = html.replaceAll("</" + tag + ">", "</span></b>");

        return html;
    }

    /**
     * Convert color (ARGB color) to Hexadecimal color format
     *
     * @param cl the color in ARGB color format
     * @return return the hexadecimal color format: #FFFFFF (alpha dropped)
     */
    protected static String colorToString(int cl) {
        // Keeps only RGB as uppercase hex. For example, 0xFF336699 gives "#336699", which is the
        // form getHtmlText expects.
        return String.format("#%06X", (0xFFFFFF & cl));
    }

    /**
     * Convert a html string with code tags like &lt;b&gt; without set a color in order to get a fully HTML string
     * including color and whatever.
     *
     * @param html         string containing tags like &lt;b&gt;
     * @param specialChars list of code and their related color: Map&lt;[code_without_brackets]:color&gt;
     * @return complete html string
     */
    public static String customTagsToHtml(String html, Map<String, Integer> specialChars) {
        if (html == null)
            return null;
        // Tags are replaced in the map's iteration order, one colorTagToHtml pass per entry.
        for (Map.Entry<String, Integer> entry : specialChars.entrySet()) {
            String key = entry.getKey();
            Integer val = entry.getValue();

            html = colorTagToHtml(html, key, val);
        }
        return html;
    }

    /**
     * Format string reference with a pattern like : Ref: 1337 08-01-2015
     * with DateHelper#formatForBetReference(java.util.Date)
     *
     * @param pattern a pattern with two string formats eg : "Ref: %1$s %2$s"
     * @param date    date to format
     * @param ref     reference of the bet
     * @return formatted string
     */
    public static String formatDateReference(String pattern, Date date, String ref) {
        // ref fills %1$s and the formatted date fills %2$s.
        return String.format(pattern, ref, DateHelper.getInstance().formatForBetReference(date));
    }

    public static Spanned getHtmlText(String html) {
        Spanned htmlString;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlString = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            // Before API 24, colored spans are rewritten as font tags, which the older parser
            // renders. Only uppercase hex matches, as colorToString produces.
            String stringFormatted = html.replaceAll("<span style=\"color:#([0-9A-F]*);\">", "<font color=\"#$1\">");
            // Every closing span becomes a font tag, including spans that carried no color.
            stringFormatted = stringFormatted.replaceAll("</span>", "</font>");

            htmlString = Html.fromHtml(stringFormatted);
        }
        return htmlString;
    }

    public static String stringToUnicode(String input) {
        if (input == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Escapes each UTF-16 char separately, so a surrogate pair gives two escapes. An empty
        // input gives "".
        for (int i = 0; i < input.length(); i++) {
            builder.append(toUnicode(input.charAt(i)));
        }
        return builder.toString();
    }

    private static String toUnicode(char ch) {
        return String.format("\\u%04x", (int) ch);
    }
}
