// Stand-in for material3's BottomSheetDefaults (DragHandle draws nothing here).
package unnamed;

public final class Composables {
    public static final Composables INSTANCE = new Composables();

    public final void render(Modifier modifier, float width, float height, RoundedShape shape, long color, Composer composer, int changed) {
    }
}
