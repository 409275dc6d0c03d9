/*
 * Contract for turning a session context and event list into one batched object.
 */
package i.j.a.b.a.d.f.factory;

import i.j.a.b.a.c.SessionContext;
import i.j.a.b.a.d.e.Event;

import java.util.List;

public interface BatchedEventsFactory {
    BatchedEvents createBatchedEvents(SessionContext sessionCtx, List<Event> events);
}
