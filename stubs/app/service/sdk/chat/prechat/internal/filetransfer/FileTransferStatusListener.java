// Stand-in for the live-chat SDK (no registry serves it): hears the status of a file transfer.
package app.service.sdk.chat.prechat.internal.filetransfer;

import app.chat.api.model.FileTransferStatus;

public interface FileTransferStatusListener {
    void onFileTransferStatusChanged(FileTransferStatus status);
}
