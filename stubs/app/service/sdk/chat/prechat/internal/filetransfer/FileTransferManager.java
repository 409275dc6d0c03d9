// Stand-in for the live-chat SDK (no registry serves it): the file transfer an agent requested, and
// who hears its status. The upload itself goes through the uploader the chat client hands over.
package app.service.sdk.chat.prechat.internal.filetransfer;

import java.util.concurrent.CopyOnWriteArrayList;

import app.chat.api.FileUploader;
import app.chat.api.model.FileTransferStatus;
import app.chat.common.async.AsyncResult;

public class FileTransferManager {
    private final CopyOnWriteArrayList<FileTransferStatusListener> mListeners = new CopyOnWriteArrayList<>();
    private FileUploader mUploader;
    private FileTransferStatus mStatus;

    public void addStatusListener(FileTransferStatusListener listener) {
        mListeners.add(listener);
    }

    public void removeStatusListener(FileTransferStatusListener listener) {
        mListeners.remove(listener);
    }

    /** An agent asked for a file; the uploader sends it. */
    public void onFileTransferRequest(FileUploader uploader) {
        mUploader = uploader;
    }

    public void onFileTransferStatusChanged(FileTransferStatus status) {
        mStatus = status;
        if (status != FileTransferStatus.Requested && status != FileTransferStatus.Uploading) {
            mUploader = null;
        }
        for (FileTransferStatusListener listener : mListeners) {
            listener.onFileTransferStatusChanged(status);
        }
    }

    public boolean isFileTransferRequested() {
        return mUploader != null;
    }

    public FileTransferStatus getStatus() {
        return mStatus;
    }

    /** Uploads the file the agent asked for; the result reports the progress from 0 to 1. */
    public AsyncResult<Float> uploadFile(byte[] data, String fileName) {
        if (mUploader == null) {
            AsyncResult<Float> result = AsyncResult.create();
            result.setError(new IllegalStateException("No file transfer was requested"));
            return result;
        }
        onFileTransferStatusChanged(FileTransferStatus.Uploading);
        return mUploader.uploadFile(data, fileName);
    }
}
