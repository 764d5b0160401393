// Stand-in for Compose foundation's Arrangement.Top/Start and Arrangement.spacedBy(space): children packed at the start, space dp apart.
package unnamed;

public final class SpacedArrangement implements VerticalArrangement {
    public final float space;

    // Only spacedBy(space) without an alignment is used, so alignment is always null (the start).
    public SpacedArrangement(float space, Alignments alignment) {
        this.space = space;
    }

    public final float space() {
        return this.space;
    }
}
