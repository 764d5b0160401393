package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScrollableContent implements Function2 {
    public final SheetState state;
    public final Modifier shape;
    public final float elevation;
    public final SheetShape colors;
    public final long minSize;
    public final long maxSize;
    public final ComposableContent modifier;
    public final int flags;

    public ScrollableContent(SheetState navigation, Modifier widthSpec, float edgeMargin, SheetShape flashRestore, long minWidth, long maxWidth, ComposableContent modifier, int changedFlags) {
        this.state = navigation;
        this.shape = widthSpec;
        this.elevation = edgeMargin;
        this.colors = flashRestore;
        this.minSize = minWidth;
        this.maxSize = maxWidth;
        this.modifier = modifier;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // Unlike its sibling wrappers, this one passes the stored flags with bit 1 set through
        // ChangedFlags.update.
        int updated = ChangedFlags.update(this.flags | 1);
        SheetContainer.a(this.state, this.shape, this.elevation, this.colors, this.minSize, this.maxSize, this.modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
