package app.chat.image;

/**
 * What is known of an image besides its pixels: its file name and type.
 */
public class ImageMeta {
    private final String mFileName;
    private final String mMimeType;

    public ImageMeta(String fileName, String mimeType) {
        mFileName = fileName;
        mMimeType = mimeType;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getMimeType() {
        return mMimeType;
    }
}
