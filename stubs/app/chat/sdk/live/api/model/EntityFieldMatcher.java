// Stand-in for the live-chat SDK (no registry serves it): maps a pre-chat field onto a field of a
// record the server finds or creates for the chat.
package app.chat.sdk.live.api.model;

/**
 * Ties a record field name to a pre-chat field with three flags, which default to false; the name
 * and field are given only at build.
 */
public class EntityFieldMatcher {
    private final String mFieldName;
    private final ChatField mChatField;
    private final boolean mDoCreate;
    private final boolean mDoFind;
    private final boolean mIsExactMatch;

    EntityFieldMatcher(String fieldName, ChatField chatField, boolean doCreate, boolean doFind, boolean isExactMatch) {
        mFieldName = fieldName;
        mChatField = chatField;
        mDoCreate = doCreate;
        mDoFind = doFind;
        mIsExactMatch = isExactMatch;
    }

    public String getFieldName() {
        return mFieldName;
    }

    public ChatField getChatField() {
        return mChatField;
    }

    public boolean doCreate() {
        return mDoCreate;
    }

    public boolean doFind() {
        return mDoFind;
    }

    public boolean isExactMatch() {
        return mIsExactMatch;
    }

    public static class Builder {
        private boolean mDoCreate;
        private boolean mDoFind;
        private boolean mIsExactMatch;

        public Builder doCreate(boolean doCreate) {
            mDoCreate = doCreate;
            return this;
        }

        public Builder doFind(boolean doFind) {
            mDoFind = doFind;
            return this;
        }

        public Builder isExactMatch(boolean isExactMatch) {
            mIsExactMatch = isExactMatch;
            return this;
        }

        public EntityFieldMatcher build(String fieldName, ChatField chatField) {
            return new EntityFieldMatcher(fieldName, chatField, mDoCreate, mDoFind, mIsExactMatch);
        }
    }
}
