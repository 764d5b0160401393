// Stand-in for Compose foundation computeSizeForDefaultText (not carried).
package unnamed;

public final class TextSizes {
    public static long defaultSize(ModifierSpec style, PixelDensity density, FontResolver resolver) {
        throw new UnsupportedOperationException("computeSizeForDefaultText");
    }
}
