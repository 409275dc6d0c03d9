/*
 * Holder whose id, image metadata and bitmap are all fixed at construction and only read back
 * afterwards.
 */
package app.chat.image;

import android.graphics.Bitmap;

import java.util.UUID;

public class ChatImage {
    private final String mId;
    private final ImageMeta mMeta;
    private final Bitmap mBitmap;

    public ChatImage(ImageMeta meta, Bitmap bitmap) {
        // Delegates with a fresh random UUID string, so each instance built this way gets its own
        // id.
        this(UUID.randomUUID().toString(), meta, bitmap);
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public String getId() {
        return mId;
    }

    public ImageMeta getMeta() {
        return mMeta;
    }

    public ChatImage(String id, ImageMeta meta, Bitmap bitmap) {
        mId = id;
        mMeta = meta;
        mBitmap = bitmap;
    }
}
