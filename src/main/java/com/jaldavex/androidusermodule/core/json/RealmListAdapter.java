/*
 * Moshi support for Realm's RealmList. The nested Factory recognises RealmList types, gets the
 * element adapter from Moshi and wraps a RealmListAdapter in nullSafe. The adapter reads a JSON
 * array into a new RealmList and writes the list back as an array.
 */
package com.jaldavex.androidusermodule.core.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import io.realm.RealmList;
import io.realm.RealmModel;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public class RealmListAdapter<T extends RealmModel> extends JsonAdapter<RealmList<T>> {

    /**
     * Delegate for a single element; it is set once by the private constructor.
     */
    private JsonAdapter<T> mElementAdapter;

    private RealmListAdapter(JsonAdapter<T> elementAdapter) {
        mElementAdapter = elementAdapter;
    }

    @Override
    public RealmList<T> fromJson(JsonReader reader) throws IOException {
        RealmList<T> result = new RealmList<>();
        // Input must be a JSON array, and [] yields an empty list. Each element, including a null
        // token, goes to the element adapter unchanged.
        reader.beginArray();
        while (reader.hasNext()) {
            result.add(mElementAdapter.fromJson(reader));
        }
        reader.endArray();
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, RealmList<T> value) throws IOException {
        writer.beginArray();
        // value is non-null here when the adapter comes from Factory, because nullSafe handles
        // null first.
        for (T element : value) {
            mElementAdapter.toJson(writer, element);
        }
        writer.endArray();
    }

    public static class Factory implements JsonAdapter.Factory {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            // Annotations are ignored, so qualified RealmList requests are matched as well.
            if (Types.getRawType(type) != RealmList.class) {
                return null;
            }
            Type elementType = Types.collectionElementType(type, RealmList.class);
            // The raw Class cast assumes a plain class element type such as RealmList<Foo>.
            JsonAdapter elementAdapter = moshi.adapter((Class) elementType);
            return new RealmListAdapter<>(elementAdapter).nullSafe();
        }
    }
}
