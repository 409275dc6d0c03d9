// Stand-in for the live-chat SDK (no registry serves it): the events of one session sent in one batch.
package i.j.a.b.a.d.f.factory;

import java.util.List;

import i.j.a.b.a.d.e.Event;

public class BatchedEvents {
    private final String mSessionKey;
    private final String mAffinityToken;
    private final List<Event> mEvents;

    public BatchedEvents(String sessionKey, String affinityToken, List<Event> events) {
        mSessionKey = sessionKey;
        mAffinityToken = affinityToken;
        mEvents = events;
    }

    public String getSessionKey() {
        return mSessionKey;
    }

    public String getAffinityToken() {
        return mAffinityToken;
    }

    public List<Event> getEvents() {
        return mEvents;
    }
}
