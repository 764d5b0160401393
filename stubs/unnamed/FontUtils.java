// Stand-in for androidx.core API 31 glyph helpers over TextRunShaper.
package unnamed;

import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;

public final class FontUtils {
    public static PositionedGlyphs layoutGlyphs(Paint paint) {
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0f, 0f, false, paint);
    }
    public static Font toFont(PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }
}
