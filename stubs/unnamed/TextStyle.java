// Stand-in for Compose UI text's TextStyle: size in sp, weight, and optional font features (e.g. "tnum").
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextStyle {
    public final float fontSize;
    public final int fontWeight;
    public final String fontFeatures;

    public TextStyle(float fontSize, int fontWeight, String fontFeatures) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFeatures = fontFeatures;
    }

    public final void applyTo(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.fontSize);
        view.setTypeface(Typeface.create(Typeface.DEFAULT, this.fontWeight, false));
        view.setFontFeatureSettings(this.fontFeatures);
    }
}
