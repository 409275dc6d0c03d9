// Stand-in for the live-chat SDK (no registry serves it): a pre-chat field the user types in.
package app.chat.sdk.live.ui.prechat;

import app.chat.sdk.live.api.model.ChatField;

/**
 * A visible typed field; build takes the label before the name.
 */
public class TextField extends ChatField {

    TextField(String name, String label, String initialValue, boolean required) {
        super(name, label, initialValue, false, required);
    }

    public static class Builder {
        private boolean mRequired;
        private String mInitialValue;

        public Builder required(boolean required) {
            mRequired = required;
            return this;
        }

        public Builder initialValue(String initialValue) {
            mInitialValue = initialValue;
            return this;
        }

        public TextField build(String label, String name) {
            return new TextField(name, label, mInitialValue, mRequired);
        }
    }
}
