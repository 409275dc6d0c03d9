/*
 * Loads a typeface from an asset path by passing straight to Typeface.createFromAsset.
 */
package app.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class TypefaceLoader {
    public static Typeface createFromAsset(final AssetManager am, final String path) {
        return Typeface.createFromAsset(am, path);
    }
}
