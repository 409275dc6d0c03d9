package app.chat.preview;

import android.graphics.Bitmap;

/**
 * Read-only access to the Open Graph data of a {@link LinkPreview}.
 */
public interface LinkPreviewSource {
    /**
     * In LinkPreview, a getter returns null when its builder value was unset.
     */
    String getHost();
    String getOGDescription();
    Bitmap getOGImage();
    String getOGImageUrl();
    String getOGTitle();
    String getOGUrl();
    String getOriginalUrl();
}
