// Stand-in for a material3 sheet internal composable (emits nothing here).
package unnamed;

public final class kh1 {
    public static void a(mh1 state, Modifier modifier, float width, i61 shape, long color, long contentColor, ak content, Composer composer, int changed) {
    }
}
