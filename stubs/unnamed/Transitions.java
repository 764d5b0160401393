// Stand-in for a material3 defaults object whose composable is a default slot (draws nothing here).
package unnamed;

public final class Transitions {
    public static final Transitions INSTANCE = new Transitions();

    public final void animate(int changed, Composer composer) {
    }
}
