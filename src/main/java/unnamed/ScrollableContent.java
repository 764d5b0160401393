package unnamed;

public final class ScrollableContent implements d20 {
    public final mh1 state;
    public final zj0 shape;
    public final float elevation;
    public final i61 colors;
    public final long minSize;
    public final long maxSize;
    public final ak modifier;
    public final int flags;

    public ScrollableContent(mh1 navigation, zj0 widthSpec, float edgeMargin, i61 flashRestore, long minWidth, long maxWidth, ak modifier, int changedFlags) {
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
    public final Object h(Object obj, Object changed) {
        w20 composer = (w20) obj;
        ((Integer) changed).getClass();
        // Unlike its sibling wrappers, this one passes the stored flags with bit 1 set through
        // zo.O.
        int updated = zo.O(this.flags | 1);
        kh1.a(this.state, this.shape, this.elevation, this.colors, this.minSize, this.maxSize, this.modifier, composer, updated);
        return xj1.a;
    }
}
