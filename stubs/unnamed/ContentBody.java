// Stand-in for foundation CoreTextField's inner text layout lambda (emits nothing here; the app's fields are EditTexts).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBody implements Function2 {
    public ContentBody(StateSpec state, FieldValue value, int width, int height, ScopeSpec scope, FallbackSpec fallback, ThemeSpec theme, SlotSpec a, SlotSpec b,
            SlotSpec c, SlotSpec d, ShapeSpec shape, LayoutSpec layout, boolean enabled, MotionSpec motion, Function1 alignment, PaletteSpec palette) {
    }

    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
