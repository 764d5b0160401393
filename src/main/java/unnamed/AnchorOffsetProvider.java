/*
 * Places a context menu at a fixed offset from an anchor kept in a shared holder, converting that
 * point into whatever coordinates the caller passes; the bounds are built from the same point.
 */
package unnamed;

public final class AnchorOffsetProvider implements ContextMenuProvider {
    public final AnchorHolder holder;
    public final long offset;

    public AnchorOffsetProvider(AnchorHolder holder, long offset) {
        this.holder = holder;
        this.offset = offset;
    }

    @Override
    public final long positionIn(Coordinates coordinates) {
        Coordinates anchor = (Coordinates)this.holder.anchor.getValue();
        if(anchor != null) {
            return coordinates.localPositionOf(anchor, this.offset);
        }
        // Reached only when the holder has no anchor yet, so callers must place the anchor before
        // asking for a position or bounds.
        Errors.illegalState("Tried to open context menu before the anchor was placed.");
        Unreachable.fail();
        return 0L;
    }

    @Override
    public final MenuSource asMenuProvider() {
        return Flags.menuSourceFor(this.holder);
    }

    @Override
    public final Bounds boundsIn(Coordinates coordinates) {
        return Rects.of(this.positionIn(coordinates), 0L);
    }
}
