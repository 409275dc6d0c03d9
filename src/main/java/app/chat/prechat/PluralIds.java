/*
 * Holds one integer identifier constant in a holder class that cannot be instantiated.
 */
package app.chat.prechat;

public final class PluralIds {

  public static final int chat_minimized_unread_message_count = 2131755011;

  private PluralIds() {
  }
}
