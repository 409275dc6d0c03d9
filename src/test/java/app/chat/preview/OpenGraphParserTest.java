package app.chat.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Link previews built from the Open Graph tags of local HTML pages. */
public class OpenGraphParserTest {

    private static String page(String name) throws IOException {
        try (InputStream in = OpenGraphParserTest.class.getResourceAsStream(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void buildsPreviewFromPage() throws IOException {
        LinkPreviewSource preview = new OpenGraphParser().parse(page("article.html"));

        // The first og:title counts; a name= description is not Open Graph.
        assertEquals("Cup final: the odds", preview.getOGTitle());
        assertEquals("Everything about Saturday's final.", preview.getOGDescription());
        assertEquals("https://news.example.org/cup/final?ref=chat", preview.getOGUrl());
        assertEquals("https://news.example.org/img/final.png", preview.getOGImageUrl());
        assertEquals("news.example.org", preview.getHost());
        assertNull(preview.getOriginalUrl());
    }

    @Test
    public void readsContentBeforePropertyAnyCaseAndSkipsOtherQuotes() throws IOException {
        LinkPreviewSource preview = new OpenGraphParser().parse(page("content-first.html"));

        assertEquals("Help centre", preview.getOGTitle());
        assertEquals("Answers to your questions", preview.getOGDescription());
        // Single-quoted og:url is not matched, so there is no host either; og:image has no content.
        assertNull(preview.getOGUrl());
        assertNull(preview.getHost());
        assertNull(preview.getOGImageUrl());
    }

    @Test
    public void pageWithoutTagsOrNoPage() {
        LinkPreviewSource preview = new OpenGraphParser().parse("<html><head><title>x</title></head></html>");
        assertNull(preview.getOGTitle());
        assertNull(preview.getHost());
        assertNull(new OpenGraphParser().parse(null));
    }

    @Test
    public void hostOfUrl() {
        assertEquals("example.org", OpenGraphParser.parseHost("http://example.org:8080/a"));
        assertNull(OpenGraphParser.parseHost("/relative/page"));
        // Not a URI: the input comes back unchanged.
        assertEquals("http://bad host/", OpenGraphParser.parseHost("http://bad host/"));
        assertNull(OpenGraphParser.parseHost(null));
    }

    @Test
    public void builderCopiesSource() {
        LinkPreviewSource source = new OpenGraphParser().parse(
                "<meta property=\"og:url\" content=\"https://a.example/x\"><meta property=\"og:title\" content=\"T\">");
        LinkPreview copy = new LinkPreview.LinkPreviewBuilder(source).setOriginalURL("https://a.example/x?s=1").build();
        assertEquals("T", copy.getOGTitle());
        assertEquals("a.example", copy.getHost());
        assertEquals("https://a.example/x?s=1", copy.getOriginalUrl());
    }
}
