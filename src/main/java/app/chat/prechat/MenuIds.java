/*
 * Holds one integer menu identifier in a holder class that cannot be instantiated.
 */
package app.chat.prechat;

public final class MenuIds {

    public static final int chat_feed_toolbar_menu = 2131623936;

    private MenuIds() {
    }
}
