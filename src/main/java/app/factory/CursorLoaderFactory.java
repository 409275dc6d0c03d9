package app.factory;

import android.content.Context;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

/**
 * A factory class for {@link CursorLoader}
 *
 */
public class CursorLoaderFactory {


    /**
     * Creates a new {@link CursorLoader} object
     *
     * @param context {@link android.content.Context}
     * @param uri {@link Uri}
     * @param projection the columns to return
     * @param selection the selection clause
     * @param selectionArgs the arguments of the selection clause
     * @param sortOrder the sort order
     * @return the new {@link CursorLoader} object
     */
    public CursorLoader newCursorLoader(final Context context, final Uri uri,
        final String[] projection, final String selection,
        final String[] selectionArgs, final String sortOrder) {
        // Arguments pass through unchanged. A null projection returns all columns, a null
        // selection returns all rows and a null sortOrder leaves the provider's default order.
        return new CursorLoader(context, uri, projection, selection, selectionArgs, sortOrder);
    }
}
