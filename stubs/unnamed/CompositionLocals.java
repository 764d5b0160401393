// Stand-in for foundation's WindowInsetsHolder.current(): no insets here.
package unnamed;

public final class CompositionLocals {
    public WindowInsets insets;

    public static CompositionLocals current(Composer composer) {
        return new CompositionLocals();
    }
}
