/*
 * A read-only content provider for the cached clipboard image. Apps resolve a URI to a file in the
 * cache's clipboard folder and open it for reading; query, insert, delete and update do nothing.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/** Serves the computer's copied image (cache/clipboard) to apps that paste it. */
public final class ClipboardImageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.dalnozo.farpane.clipboard";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Only a .jpg ending gives JPEG; .jpeg and every other name report PNG.
        return uri.getPath().endsWith(".jpg") ? "image/jpeg" : "image/png";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Only the path's last segment is used, so every URI maps straight into cache/clipboard.
        File file = new File(new File(getContext().getCacheDir(), "clipboard"), new File(uri.getPath()).getName());
        // The requested mode is ignored, and a missing file throws FileNotFoundException.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
