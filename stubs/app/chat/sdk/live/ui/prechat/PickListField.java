// Stand-in for the live-chat SDK (no registry serves it): a pre-chat field the user picks from a list.
// Each option shows its label and sends its value.
package app.chat.sdk.live.ui.prechat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.sdk.live.api.model.ChatField;

/**
 * A visible pick-list field with no starting value; build takes the label before the name and
 * copies the options into an unmodifiable list.
 */
public class PickListField extends ChatField {
    private final List<Option> mOptions;

    PickListField(String name, String label, List<Option> options, boolean required) {
        super(name, label, null, false, required);
        mOptions = Collections.unmodifiableList(new ArrayList<>(options));
    }

    public List<Option> getOptions() {
        return mOptions;
    }

    public static class Option {
        private final String mLabel;
        private final String mValue;

        public Option(String label, String value) {
            mLabel = label;
            mValue = value;
        }

        public String getLabel() {
            return mLabel;
        }

        public String getValue() {
            return mValue;
        }
    }

    public static class Builder {
        private final List<Option> mOptions = new ArrayList<>();
        private boolean mRequired;

        public Builder addOption(Option option) {
            mOptions.add(option);
            return this;
        }

        public Builder required(boolean required) {
            mRequired = required;
            return this;
        }

        public PickListField build(String label, String name) {
            return new PickListField(name, label, mOptions, mRequired);
        }
    }
}
