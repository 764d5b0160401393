/*
 * Picks a platform-level implementation once, when the class loads, and finds the font a typeface
 * resolves to by laying out glyphs with one reused Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.os.Build;
import android.os.Trace;

public abstract class TypefaceCompat {
    public static Tracer implementation;
    public static Paint paint;

    public static Font findFont(Typeface typeface) {
        if (paint == null) {
            paint = new Paint();
        }
        paint.setTextSize(10.0f);
        paint.setTypeface(typeface);
        PositionedGlyphs glyphsLayoutGlyphs = FontUtils.layoutGlyphs(paint);
        // A typeface that lays out no glyphs yields null instead of a font.
        if (glyphsLayoutGlyphs.glyphCount() == 0) {
            return null;
        }
        return FontUtils.toFont(glyphsLayoutGlyphs);
    }

    static {
        Tracer.beginSection("TypefaceCompat static init");
        int i = Build.VERSION.SDK_INT;
        // SDK 31 and above, 29 to 30, and everything older each get their own implementation.
        if (i >= 31) {
            implementation = new Api31Impl();
        } else if (i >= 29) {
            implementation = new Api29Impl();
        } else {
            implementation = new BaseImpl();
        }
        new FontMarker(0);
        paint = null;
        Trace.endSection();
    }
}
