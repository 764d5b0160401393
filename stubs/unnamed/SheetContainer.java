// Stand-in for a material3 sheet internal composable (emits nothing here).
package unnamed;

public final class SheetContainer {
    public static void a(SheetState state, Modifier modifier, float width, SheetShape shape, long color, long contentColor, ComposableContent content, Composer composer, int changed) {
    }
}
