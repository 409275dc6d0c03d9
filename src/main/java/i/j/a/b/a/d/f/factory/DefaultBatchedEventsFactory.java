/*
 * Builds a batch by pairing the session key and affinity token read from the context with the
 * given event list.
 */
package i.j.a.b.a.d.f.factory;

import i.j.a.b.a.c.SessionContext;
import i.j.a.b.a.d.e.Event;

import java.util.List;

public class DefaultBatchedEventsFactory implements BatchedEventsFactory {
    @Override
    public BatchedEvents createBatchedEvents(SessionContext sessionCtx, List<Event> events) {
        // A null context fails here, before any batch is built.
        String sessionKey = sessionCtx.getSessionKey();
        String affinityToken = sessionCtx.getAffinityToken();
        return new BatchedEvents(sessionKey, affinityToken, events);
    }
}
