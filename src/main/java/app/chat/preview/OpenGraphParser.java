/*
 * Pulls Open Graph metadata out of raw HTML to build a link preview. Each og field is found by its
 * own regex, run through one shared matcher helper. The parse method fills a LinkPreview builder
 * with title, description, URL and image. It then derives the host from the og:url value only.
 */
package app.chat.preview;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class OpenGraphParser {
    /**
     * Group 1 captures a content attribute placed before the property attribute and group 2 one
     * placed after it. Other attributes are skipped non-greedily on both sides.
     */
    private final String META_OG_TITLE_PATTERN =
            "(?i)<meta\\s+(?:\\s*content=\"([^\"]+?)\"|(?:\\s*[a-zA-Z0-9\\-_:\\.:\\.]+=\"[^\"]+?\"))*?\\s*property=\"og:title\"\\s*(?:\\s*content=\"([^\"]+?)\"|(?:\\s*[a-zA-Z0-9\\-_:\\.]+=\"[^\"]+?\"))*?\\s*/?>";
    private final String META_OG_DESCRIPTION_PATTERN =
            "(?i)<meta\\s+(?:\\s*content=\"([^\"]+?)\"|(?:\\s*[a-zA-Z0-9\\-_:\\.]+=\"[^\"]+?\"))*?\\s*property=\"og:description\"\\s*(?:\\s*content=\"([^\"]+?)\"|(?:\\s*[a-zA-Z0-9\\-_:\\.]+=\"[^\"]+?\"))*?\\s*/?>";
    private final String META_OG_URL_PATTERN =
            "(?i)<meta\\s+(?:\\s*content=\"([^\"]+?)\"|(?:\\s*[a-zA-Z0-9\\-_:\\.]+=\"[^\"]+?\"))*?\\s*property=\"og:url\"\\s*(?:\\s*content=\"([^\"]+?)\"|(?:\\s*[a-zA-Z0-9\\-_:\\.]+=\"[^\"]+?\"))*?\\s*/?>";
    private final String META_OG_IMAGE_PATTERN =
            "(?i)<meta\\s+(?:\\s*content=\"([^\"]+?)\"|(?:\\s*[a-zA-Z0-9\\-_:\\.]+=\"[^\"]+?\"))*?\\s*property=\"og:image\"\\s*(?:\\s*content=\"([^\"]+?)\"|(?:\\s*[a-zA-Z0-9\\-_:\\.]+=\"[^\"]+?\"))*?\\s*/?>";

    static String parseHost(String url) {
        if (url == null) return null;

        try {
            URI uri = new URI(url);
            url = uri.getHost();
        } catch (URISyntaxException e) {
            // not a valid URI: return the input unchanged
        }

        return url;
    }

    private String parseOGDescription(String html) {
        return regexParse(html, META_OG_DESCRIPTION_PATTERN);
    }

    private String parseOGImage(String html) {
        return regexParse(html, META_OG_IMAGE_PATTERN);
    }

    private String parseOGTitle(String html) {
        return regexParse(html, META_OG_TITLE_PATTERN);
    }

    private String parseOGURL(String html) {
        return regexParse(html, META_OG_URL_PATTERN);
    }

    private String regexParse(String html, String pattern) {
        String result = null;

        if ((html != null) && (pattern != null)) {
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(html);

            // Only the first matching tag is used. Group 1 wins over group 2, so for a tag like
            // <meta content="Hi" property="og:title"> the result is "Hi".
            if (m.find() && m.groupCount() > 0) {
                result = m.group(1);

                if (result == null) {
                    result = m.group(2);
                }
            }
        }

        return result;
    }

    LinkPreviewSource parse(String html) {
        // Null HTML yields no preview at all, while HTML without og tags still yields a built
        // preview with null fields.
        if (html == null) return null;

        LinkPreview.LinkPreviewBuilder builder = new LinkPreview.LinkPreviewBuilder();
        builder.setOGTitle(parseOGTitle(html));
        builder.setOGDescription(parseOGDescription(html));
        builder.setOGUrl(parseOGURL(html));
        builder.setOGImageUrl(parseOGImage(html));

        // Host comes only from og:url, so a page lacking og:url gets no host set here.
        if (builder.getOGUrl() != null) {
            builder.setHost(parseHost(builder.getOGUrl()));
        }

        return builder.build();
    }
}
