package app.chat.api;

import app.chat.common.async.AsyncResult;

/**
 * Uploads a file; the returned result reports the upload's progress.
 */
public interface FileUploader {
    /**
     * Each call starts one upload of the given bytes under the given file name.
     */
    AsyncResult<Float> uploadFile(final byte[] data, String fileName);
}
