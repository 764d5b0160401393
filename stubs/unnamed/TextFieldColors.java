// Stand-in for material3's TextFieldColors (the colours TextFieldDefaults.colors was given).
package unnamed;

public final class TextFieldColors {
    public final long[] colors;

    public TextFieldColors(long[] colors) {
        this.colors = colors;
    }
}
