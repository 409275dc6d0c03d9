// Stand-in for the live-chat SDK (no registry serves it): a pre-chat field sent to the live-agent
// server with the chat request. A hidden field carries a value the user does not see.
package app.chat.sdk.live.api.model;

public class ChatField {
    private final String mName;
    private final String mLabel;
    private String mValue;
    private final boolean mHidden;
    private final boolean mRequired;

    public ChatField(String name) {
        this(name, name, null, true, false);
    }

    /** The value is sent as text; callers give strings and numbers (a user id). */
    public ChatField(String name, Object value, boolean hidden) {
        this(name, name, value == null ? null : value.toString(), hidden, false);
    }

    protected ChatField(String name, String label, String value, boolean hidden, boolean required) {
        mName = name;
        mLabel = label;
        mValue = value;
        mHidden = hidden;
        mRequired = required;
    }

    public String getName() {
        return mName;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public boolean isHidden() {
        return mHidden;
    }

    public boolean isRequired() {
        return mRequired;
    }

    /** A required field is satisfied by a non-blank value. */
    public boolean isSatisfied() {
        return !mRequired || (mValue != null && !mValue.trim().isEmpty());
    }
}
