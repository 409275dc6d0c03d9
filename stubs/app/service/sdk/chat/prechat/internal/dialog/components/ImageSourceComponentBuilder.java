// Stand-in for the live-chat SDK (no registry serves it): builds an image-source component.
package app.service.sdk.chat.prechat.internal.dialog.components;

import app.chat.prechat.ChatSessionManager;
import app.service.sdk.chat.prechat.internal.dialog.DialogController;

public interface ImageSourceComponentBuilder {
    ImageSourceComponent build();

    ImageSourceComponentBuilder dialogController(DialogController dialogController);

    ImageSourceComponentBuilder chatUIClient(ChatSessionManager client);

    int getKey();
}
