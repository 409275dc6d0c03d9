/*
 * Empty marker type: instances hold no fields and expose no methods.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.agent;

public class EmptyChatItem {
}
