// Stand-in for Compose UI graphics' Color.toArgb.
package unnamed;

public final class ColorConversions {
    public static int toArgbInt(long color) {
        // Does no conversion to sRGB, unlike Compose's toArgb.
        return (int) (color >>> 32);
    }
}
