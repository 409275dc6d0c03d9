package app.factory;

import android.content.ContentValues;

/**
 * A factory class for {@link android.content.ContentValues}
 *
 */
public class ContentValuesFactory {


    /**
     * Creates a new {@link android.content.ContentValues} object
     *
     * @return the new {@link android.content.ContentValues} object
     */
    public ContentValues newContentValues() {
        // Returns a fresh, empty instance on every call, so callers never share or overwrite each
        // other's values.
        return new ContentValues();
    }
}
