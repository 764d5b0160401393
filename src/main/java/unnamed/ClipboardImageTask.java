/*
 * Reads an image from a content URI into memory and hands the bytes, with their MIME type, to the
 * connection. Any failure, or an image that is too large, ends the run with nothing sent.
 */
package unnamed;

import android.net.Uri;

import com.dalnozo.farpane.DisplayActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Sends a copied image to the computer (type 20 {image, mime}). */
public final class ClipboardImageTask implements Runnable {
    public final DisplayActivity activity;
    public final Uri uri;
    public final DisplayConnection connection;
    public final int variant;

    public ClipboardImageTask(DisplayActivity activity, Uri uri, DisplayConnection connection, int variant) {
        this.activity = activity;
        this.uri = uri;
        this.connection = connection;
        this.variant = variant;
    }

    @Override
    public final void run() {
        try {
            String mime = this.activity.getContentResolver().getType(this.uri);
            // If the resolver gives no type, PNG is assumed.
            if (mime == null) {
                mime = "image/png";
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream input = this.activity.getContentResolver().openInputStream(this.uri)) {
                byte[] buffer = new byte[65536];
                int read;
                // Copies in 64 KiB chunks until read returns 0 or -1.
                while ((read = input.read(buffer)) > 0) {
                    bytes.write(buffer, 0, read);
                    // Base64 of 24 MiB stays inside the 32 MiB frame limit.
                    if (bytes.size() > 25165824) {
                        // Returning inside the try closes the stream, and the partial image is
                        // dropped.
                        return;
                    }
                }
            }
            this.connection.sendImage(bytes.toByteArray(), mime);
        } catch (Exception ignored) {
        }
    }
}
