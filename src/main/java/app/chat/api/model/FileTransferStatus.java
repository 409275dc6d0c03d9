package app.chat.api.model;

/**
 * The steps of a file transfer that an agent requested.
 */
public enum FileTransferStatus {
    Requested,
    Uploading,
    Completed,
    Canceled,
    Failed
}
