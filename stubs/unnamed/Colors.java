// Stand-in for Compose UI graphics' Color: a long with the sRGB ARGB in its high 32 bits (Unspecified = 16).
package unnamed;

public final class Colors {
    public static final long transparent = 0L;
    public static final long black = argb(0xFF000000);
    public static final long unspecified = 16L;
    // Fill of the computer-side wave while it is not ready: a faint grey.
    public static final long inactive = argb(0x1F8A8F99);
    public final long value;

    public Colors(long value) {
        this.value = value;
    }

    public static long argb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    // Color.copy(alpha)
    public static long withAlpha(float alpha, long color) {
        // Drops the colour space bits, where Compose's copy keeps the colour's own space.
        return argb(ColorConversions.toArgbInt(color) & 0xFFFFFF | Math.round(alpha * 255.0F) << 24);
    }
}
