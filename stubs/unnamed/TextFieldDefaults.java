// Stand-in for material3's OutlinedTextFieldDefaults (colors, trimmed to the six the app passes).
package unnamed;

public final class TextFieldDefaults {
    public static final TextFieldDefaults INSTANCE = new TextFieldDefaults();

    public static TextFieldColors colors(long a, long b, long c, long d, long e, long f, Composer composer) {
        return new TextFieldColors(new long[]{a, b, c, d, e, f});
    }
}
