// Stand-in for the live-chat SDK (no registry serves it): a record (such as a Case) that the server
// finds or creates from the pre-chat fields.
package app.chat.sdk.live.api.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describes a record; the builder takes the name only at build and copies its field matchers into
 * an unmodifiable list, so later additions don't reach a built entity.
 */
public class ChatEntity {
    private final String mName;
    private final String mTranscriptField;
    private final boolean mShowOnCreate;
    private final List<EntityFieldMatcher> mFields;

    ChatEntity(String name, String transcriptField, boolean showOnCreate, List<EntityFieldMatcher> fields) {
        mName = name;
        mTranscriptField = transcriptField;
        mShowOnCreate = showOnCreate;
        mFields = Collections.unmodifiableList(new ArrayList<>(fields));
    }

    public String getName() {
        return mName;
    }

    public String getTranscriptField() {
        return mTranscriptField;
    }

    public boolean showOnCreate() {
        return mShowOnCreate;
    }

    public List<EntityFieldMatcher> getFields() {
        return mFields;
    }

    public static class Builder {
        private String mTranscriptField;
        private boolean mShowOnCreate;
        private final List<EntityFieldMatcher> mFields = new ArrayList<>();

        public Builder linkToTranscriptField(String transcriptField) {
            mTranscriptField = transcriptField;
            return this;
        }

        public Builder showOnCreate(boolean showOnCreate) {
            mShowOnCreate = showOnCreate;
            return this;
        }

        public Builder addChatEntityField(EntityFieldMatcher field) {
            mFields.add(field);
            return this;
        }

        public ChatEntity build(String name) {
            return new ChatEntity(name, mTranscriptField, mShowOnCreate, mFields);
        }
    }
}
