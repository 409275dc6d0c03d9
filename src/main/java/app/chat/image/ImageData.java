/*
 * Holds raw image bytes with their MIME type string; the array is stored and returned as passed,
 * without copying.
 */
package app.chat.image;

public class ImageData {

    private final byte[] mImageBytes;
    private final String mMimeType;

    public ImageData(byte[] imageBytes, String mimeType) {
        mImageBytes = imageBytes;
        mMimeType = mimeType;
    }

    public byte[] getImageBytes() {
        return mImageBytes;
    }

    public String getMimeType() {
        return mMimeType;
    }
}
