/*
 * An unchecked exception carrying one fixed message; its constructor takes no arguments.
 */
package app.chat.api.error;

public class ChatSessionMissingException extends RuntimeException {

    public ChatSessionMissingException() {
        super("Unable to send message because chat session does not exist");
    }

}
