// Stand-in for the live-chat SDK (no registry serves it): the chat client the SDK hands the app.
package app.service.sdk.chat.prechat.internal.client;

import app.chat.prechat.ChatSessionManager;
import app.service.sdk.chat.prechat.internal.filetransfer.FileTransferManager;

public interface ChatUiClient extends ChatSessionManager {
    FileTransferManager getFileTransferManager();
}
