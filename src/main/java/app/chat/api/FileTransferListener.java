package app.chat.api;

import app.chat.api.model.FileTransferStatus;

/**
 * One listener handles both phases: it is handed the uploader when a transfer is requested, then
 * hears each later status change.
 */
public interface FileTransferListener {

    /**
     * Called when a file transfer has been requested. The given uploader
     * can be used to upload the file via {@link FileUploader#uploadFile}.
     *
     * @param uploader the uploader to request a file upload
     */
    void onFileTransferRequest(FileUploader uploader);

    /**
     * Called whenever the status of a file transfer has changed.
     *
     * @param status Status of the file transfer
     */
    void onFileTransferStatusChanged(FileTransferStatus status);
}
