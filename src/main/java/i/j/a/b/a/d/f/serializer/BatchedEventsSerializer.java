/*
 * Serializes a batch into one JSON object whose keys are group ids and whose values are arrays of
 * each group's serialized events. The group id comes from an annotation on every event's runtime
 * class. Events without it are logged and dropped.
 */
package i.j.a.b.a.d.f.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import i.j.a.b.a.d.EventGroup;
import i.j.a.b.a.d.e.Event;
import i.j.a.b.a.d.f.factory.BatchedEvents;
import i.j.a.b.a.f.f.Logger;
import i.j.a.b.a.f.f.LoggerFactory;

import java.lang.reflect.Type;

public class BatchedEventsSerializer implements JsonSerializer<BatchedEvents> {
    private static final Logger log = LoggerFactory.getLogger(BatchedEventsSerializer.class);

    /**
     * Returns null for an unannotated class, which the loop treats as the signal to skip that
     * event.
     */
    private String groupIdFromEvent(Object event) {
        Class cls = event.getClass();
        return cls.isAnnotationPresent(EventGroup.class) ? ((EventGroup) cls.getAnnotation(EventGroup.class)).groupId() : null;
    }

    @Override
    public JsonElement serialize(BatchedEvents src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject result = new JsonObject();

        // Events are collected into one array per group id
        for (Event e : src.getEvents()) {
            String objectName = groupIdFromEvent(e);

            if (objectName == null) {
                log.warn("Ignoring unknown batched event {}", e);
                continue;
            }

            // Arrays are created lazily, so a group with no events never appears as a key.
            if (!result.has(objectName)) {
                result.add(objectName, new JsonArray());
            }

            // Serialized as the declared Event type rather than the runtime subclass, so Gson
            // picks the adapter registered for Event.
            JsonElement jsonEvent = context.serialize(e, Event.class);
            result.get(objectName).getAsJsonArray().add(jsonEvent);
        }

        return result;
    }
}
