// Stand-in for the unknown object TypefaceCompat builds at class init.
package unnamed;

public final class FontMarker {
    public final int value;
    public FontMarker(int value) {
        this.value = value;
    }
}
