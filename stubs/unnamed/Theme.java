// Stand-in for foundation's LimitInsets (WindowInsets.only(sides)).
package unnamed;

/**
 * Unlike LimitInsets, not itself a WindowInsets.
 */
public final class Theme {
    public final WindowInsets insets;
    public final int sides;

    public Theme(WindowInsets insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
