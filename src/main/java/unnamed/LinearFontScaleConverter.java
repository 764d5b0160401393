/*
 * Converts between sp and dp with one fixed factor, multiplying on the way to dp and dividing on
 * the way back; with a scale of 1.5, 14 sp becomes 21 dp and 21 dp returns 14 sp.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float convertSpToDp(float sp) {
        return this.fontScale * sp;
    }

    @Override
    public final float convertDpToSp(float dp) {
        // A zero scale yields infinity or NaN here rather than throwing, as float division does.
        return dp / this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself, which keeps equals consistent with
        // Float.hashCode.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter)other).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return Hashes.finish(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
