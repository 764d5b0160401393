// Stand-in for foundation's LimitInsets (WindowInsets.only(sides)).
package unnamed;

public final class Theme {
    public final Configuration2 insets;
    public final int sides;

    public Theme(Configuration2 insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
