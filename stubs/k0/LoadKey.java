package k0;

import android.database.Cursor;
import android.net.Uri;

/** Stand-in for AndroidX core's FontsProvider.ContentQueryWrapper (package-private there): queries the font provider and is closed after. */
public interface LoadKey {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
