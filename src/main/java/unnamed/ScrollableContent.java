/*
 * Adapts a call to SheetContainer.a into a two-argument composable lambda. Every argument is held
 * in a field, so the sheet can be re-invoked with the same state, modifier, width, shape, colours
 * and content.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScrollableContent implements Function2 {
    public final SheetState state;
    public final Modifier modifier;
    public final float width;
    public final SheetShape shape;
    public final long color;
    public final long contentColor;
    public final ComposableContent content;
    public final int flags;

    public ScrollableContent(SheetState state, Modifier modifier, float width, SheetShape shape, long color, long contentColor, ComposableContent content, int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.width = width;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.content = content;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Only the composer comes from the call. The changed argument is cast to Integer and not
        // otherwise read, and the flags passed on come from the constructor.
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // Unlike its sibling wrappers, this one passes the stored flags with bit 1 set through
        // ChangedFlags.update.
        int updated = ChangedFlags.update(this.flags | 1);
        SheetContainer.a(this.state, this.modifier, this.width, this.shape, this.color, this.contentColor, this.content, composer, updated);
        return Unit.INSTANCE;
    }
}
