// Stand-in for Compose UI's MeasurePolicy: how a NodeView lays out its children (0 column, 1 row, 2 box),
// with the alignment as an Android Gravity and the space between children in dp.
package unnamed;

public class MeasurePolicy {
    public final int kind;
    public final int gravity;
    public final float space;

    public MeasurePolicy(int kind, int gravity, float space) {
        this.kind = kind;
        this.gravity = gravity;
        this.space = space;
    }

    public final boolean equals(Object o) {
        return o instanceof MeasurePolicy && ((MeasurePolicy) o).kind == kind && ((MeasurePolicy) o).gravity == gravity && ((MeasurePolicy) o).space == space;
    }

    public final int hashCode() {
        return (kind * 31 + gravity) * 31 + Float.hashCode(space);
    }
}
