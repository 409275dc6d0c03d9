/*
 * Part of the API replacement (stand-in for the app's API server, which cannot be had here):
 * the live-agent chat host (".../chat/rest/..."). It keeps one session per session key: the
 * visitor joins the queue, the agent (when online) picks the chat up, each visitor message gets
 * a typed reply computed from it, typing states are recorded, files are received, and either
 * side can end the chat. "/chat/admin/..." lets tests read a session and switch the agent.
 */
package apistub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;

import static apistub.ApiServer.ok;
import static apistub.ApiServer.status;

final class ChatApi {
    private final Store store;
    private boolean agentOnline = true;

    ChatApi(Store store) {
        this.store = store;
    }

    MockResponse handle(ApiServer.Req r) {
        if (!r.host.equalsIgnoreCase("chat")) {
            return null;
        }
        if (r.path.startsWith("admin/")) return admin(r);
        if (r.is("POST", "upload")) return upload(r);
        if (!r.path.startsWith("rest/")) {
            return null;
        }
        String p = r.path.substring("rest/".length());
        if (r.method.equals("GET") && p.equals("System/SessionId")) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            String key = id + "!" + UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("id", id);
            session.put("affinityToken", Long.toHexString(key.hashCode() & 0xffffffffL));
            session.put("state", "Created");
            session.put("events", new ArrayList<Object>());
            session.put("messages", new ArrayList<Object>());
            session.put("files", new ArrayList<Object>());
            session.put("visitorTyping", false);
            store.chats.put(key, session);
            return ok(Json.obj("id", id, "key", key, "affinityToken", session.get("affinityToken"), "clientPollTimeout", 40));
        }
        String key = r.raw.getHeader("x-liveagent-session-key");
        Map<String, Object> session = key == null ? null : store.chats.get(key);
        if (session == null) {
            return status(403, Json.obj("error", "Unknown live-agent session"));
        }
        boolean closed = "Ended".equals(session.get("state")) || "Failed".equals(session.get("state"));
        if (closed && !(p.equals("System/Messages") && !"client".equals(session.get("endedBy")))) {
            return status(403, Json.obj("error", "The chat has ended"));
        }
        String sequence = r.raw.getHeader("x-liveagent-sequence");
        if (sequence != null) session.put("lastSequenceHeader", Integer.parseInt(sequence));
        Map<String, Object> body = Json.map(r.json());
        switch (p) {
            case "Chasitor/ChasitorInit":
                return init(session, body);
            case "System/Messages":
                return messages(session, r.q("ack"));
            case "Chasitor/ChatMessage": {
                String text = Json.str(body, "text");
                if (text == null || text.trim().isEmpty()) {
                    return status(400, Json.obj("error", "Empty message"));
                }
                if (!"Chatting".equals(session.get("state"))) {
                    return status(409, Json.obj("error", "No agent has joined the chat yet"));
                }
                Json.list(session.get("messages")).add(Json.obj("from", "visitor", "text", text));
                session.put("visitorTyping", false);
                String reply = reply(session, text);
                event(session, "AgentTyping", Json.obj());
                event(session, "ChatMessage", Json.obj("name", agentName(), "text", reply, "agentId", agentId()));
                event(session, "AgentNotTyping", Json.obj());
                Json.list(session.get("messages")).add(Json.obj("from", "agent", "text", reply));
                String lower = text.toLowerCase(Locale.ROOT);
                if (lower.contains("file") || lower.contains("document")) {
                    String fileToken = UUID.randomUUID().toString().replace("-", "");
                    session.put("fileToken", fileToken);
                    String root = r.root();
                    event(session, "FileTransfer", Json.obj("type", "Requested", "uploadServletUrl", root + "chat/upload",
                            "fileToken", fileToken, "cdmServletUrl", root + "chat/cdm"));
                }
                if (lower.matches(".*\\bbye\\b.*")) {
                    session.put("state", "Ended");
                    session.put("endedBy", "agent");
                    event(session, "ChatEnded", Json.obj("reason", "agent"));
                }
                return plainOk();
            }
            case "Chasitor/ChasitorTyping":
                session.put("visitorTyping", true);
                return plainOk();
            case "Chasitor/ChasitorNotTyping":
                session.put("visitorTyping", false);
                return plainOk();
            case "Chasitor/ChatEnd":
                session.put("state", "Ended");
                session.put("endedBy", Json.str(body, "reason") == null ? "client" : Json.str(body, "reason"));
                return plainOk();
            default:
                return status(404, Json.obj("error", "No live-agent endpoint " + p));
        }
    }

    private MockResponse init(Map<String, Object> session, Map<String, Object> body) {
        Map<String, Object> prechat = new LinkedHashMap<>();
        String visitorName = null;
        for (Map<String, Object> detail : Json.maps(body.get("prechatDetails"))) {
            prechat.put(Json.str(detail, "label"), detail.get("value"));
            if ("UserName__c".equals(Json.str(detail, "label")) && detail.get("value") != null) {
                visitorName = Json.str(detail, "value");
            }
        }
        session.put("prechat", prechat);
        session.put("visitorName", visitorName != null ? visitorName : "Visitor");
        if (!agentOnline) {
            event(session, "ChatRequestFail", Json.obj("reason", "Unavailable"));
            session.put("state", "Failed");
            return plainOk();
        }
        int ahead = 0;
        for (Map<String, Object> other : store.chats.values()) {
            if ("Queued".equals(other.get("state"))) ahead++;
        }
        session.put("state", "Queued");
        session.put("queuePosition", ahead + 1);
        event(session, "ChatRequestSuccess", Json.obj("queuePosition", ahead + 1, "estimatedWaitTime", (ahead + 1) * 30));
        return plainOk();
    }

    private String agentName() {
        return Json.str(Json.map(store.seed.get("chat")), "agentName");
    }

    private String agentId() {
        return "agent-" + Math.abs(agentName().hashCode() % 1000);
    }

    /** The agent's answer quotes the visitor's message and numbers it. */
    private String reply(Map<String, Object> session, String text) {
        int count = 0;
        for (Map<String, Object> line : Json.maps(session.get("messages"))) {
            if ("visitor".equals(line.get("from"))) count++;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        String answer = lower.contains("balance") || lower.contains("solde")
                ? "your balance is shown at the top of the app."
                : lower.contains("bye") || lower.contains("thank") ? "you are welcome, have a good day!"
                : "how else can I help?";
        return "Message " + count + " received: \"" + text.trim() + "\" - " + answer;
    }

    private void event(Map<String, Object> session, String type, Map<String, Object> message) {
        List<Object> events = Json.list(session.get("events"));
        events.add(Json.obj("type", type, "message", message, "_sequence", events.size() + 1));
    }

    /** Events after the acknowledged one; a queued chat is taken by the agent at its first poll. */
    private MockResponse messages(Map<String, Object> session, String ack) {
        if ("Queued".equals(session.get("state"))) {
            int position = Json.integer(session, "queuePosition", 1);
            if (position > 1) {
                session.put("queuePosition", position - 1);
                event(session, "QueueUpdate", Json.obj("position", position - 1));
            } else {
                session.put("state", "Chatting");
                session.put("queuePosition", 0);
                event(session, "ChatEstablished", Json.obj("name", agentName(), "userId", agentId()));
            }
        }
        int acknowledged = ack == null || ack.isEmpty() ? -1 : Integer.parseInt(ack);
        List<Object> out = new ArrayList<>();
        int last = 0;
        for (Map<String, Object> event : Json.maps(session.get("events"))) {
            int sequence = Json.integer(event, "_sequence", 0);
            if (sequence > acknowledged) {
                out.add(Json.obj("type", event.get("type"), "message", event.get("message")));
                last = sequence;
            }
        }
        if (out.isEmpty()) {
            return new MockResponse().setResponseCode(204);
        }
        return ok(Json.obj("messages", out, "sequence", last, "offset", last));
    }

    private MockResponse upload(ApiServer.Req r) {
        String chatKey = r.q("chatKey");
        Map<String, Object> session = chatKey == null ? null : store.chats.get(chatKey);
        if (session == null || !"Chatting".equals(session.get("state"))) {
            return status(403, Json.obj("error", "Unknown or ended chat"));
        }
        if (r.q("fileToken") == null || !r.q("fileToken").equals(session.get("fileToken"))) {
            return status(403, Json.obj("error", "No file was requested with this token"));
        }
        String raw = r.raw.getBody().clone().readString(StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(raw);
        boolean named = m.find();
        String name = named ? m.group(1) : "file";
        int start = raw.indexOf("\r\n\r\n", named ? m.end() : 0);
        String contentType = r.raw.getHeader("Content-Type");
        String boundary = contentType != null && contentType.contains("boundary=") ? contentType.substring(contentType.indexOf("boundary=") + 9) : null;
        int end = boundary == null || start < 0 ? -1 : raw.indexOf("\r\n--" + boundary, start + 4);
        long size = start < 0 ? 0 : (end < 0 ? raw.length() : end) - (start + 4);
        Json.list(session.get("files")).add(Json.obj("name", name, "size", size));
        session.remove("fileToken");
        event(session, "FileTransfer", Json.obj("type", "Success"));
        return plainOk();
    }

    private MockResponse admin(ApiServer.Req r) {
        if (r.is("POST", "admin/agents")) {
            agentOnline = Json.bool(Json.map(r.json()), "online", true);
            return ok(Json.obj("online", agentOnline));
        }
        if (r.method.equals("GET") && r.path.startsWith("admin/sessions/")) {
            String id = r.path.substring("admin/sessions/".length());
            for (Map<String, Object> session : store.chats.values()) {
                if (id.equals(session.get("id"))) {
                    return ok(Json.obj("id", id, "state", session.get("state"), "endedBy", session.get("endedBy"),
                            "visitorTyping", session.get("visitorTyping"), "visitorName", session.get("visitorName"),
                            "prechat", session.get("prechat"), "messages", session.get("messages"),
                            "files", session.get("files"), "lastSequenceHeader", session.get("lastSequenceHeader")));
                }
            }
            return status(404, Json.obj("error", "No session " + id));
        }
        return null;
    }

    private static MockResponse plainOk() {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody("\"OK\"");
    }
}
