/*
 * Builds each live-agent request through build with a host, a Gson instance and a sequence number,
 * then converts it to an OkHttp Request. The tests inspect its method, URL, session headers and
 * JSON body.
 */
package chat.request;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.sdk.client.common.base.liveagent.request.LiveAgentRequest;

import java.io.IOException;

import net.rentarex.Request2;
import okhttp3.Request;
import okio.Buffer;

import org.junit.Test;

/** The typing, not-typing and end calls of the live-agent REST API. */
public class ChatRequestsTest {

    /**
     * Reads the body by writing it into an okio Buffer and decoding it as UTF-8. Every request
     * built here carries a body.
     */
    private static String body(Request request) throws IOException {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    private static Request build(LiveAgentRequest request, int sequence) {
        // The host is passed without a scheme; the built URLs come out with https in front of it.
        Request2 built = request.build("127.0.0.1:18080", new Gson(), sequence);
        return built.toOkHttpRequest();
    }

    @Test
    public void typingSendsEmptyBodyAndSessionHeaders() throws IOException {
        Request request = build(new ChatTypingRequest("key-1", "aff-1"), 4);

        assertEquals("POST", request.method());
        assertEquals("https://127.0.0.1:18080/chat/rest/Chasitor/ChasitorTyping", request.url().toString());
        assertEquals("key-1", request.header("x-liveagent-session-key"));
        assertEquals("aff-1", request.header("x-liveagent-affinity"));
        // The sequence argument from build surfaces as this header's text. The API version header
        // is fixed at 43.
        assertEquals("4", request.header("x-liveagent-sequence"));
        assertEquals("43", request.header("x-liveagent-api-version"));
        assertEquals("{}", body(request));
    }

    @Test
    public void notTypingAndEnd() throws IOException {
        Request notTyping = build(new ChatNotTypingRequest("key-1", "aff-1"), 5);
        assertEquals("https://127.0.0.1:18080/chat/rest/Chasitor/ChasitorNotTyping", notTyping.url().toString());
        // Like typing, not-typing sends an empty JSON object.
        assertEquals("{}", body(notTyping));

        ChatEndRequest end = new ChatEndRequest("key-1", "aff-1");
        Request request = build(end, 6);
        assertEquals("https://127.0.0.1:18080/chat/rest/Chasitor/ChatEnd", request.url().toString());
        // Only the end call carries a payload, a reason of "client".
        assertEquals("{\"reason\":\"client\"}", body(request));
        assertEquals("6", request.header("x-liveagent-sequence"));
    }

    @Test(expected = NullPointerException.class)
    public void podIsRequired() {
        // A null pod fails fast with NullPointerException rather than producing a URL.
        new ChatEndRequest("key-1", "aff-1").getUrl(null);
    }
}
