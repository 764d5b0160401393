// Stand-in for Compose foundation's RowMeasurePolicy (a horizontal LinearLayout).
package unnamed;

public final class RowMeasurePolicy extends MeasurePolicy {
    public RowMeasurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment) {
        super(1, alignment.gravity(), arrangement.space);
    }
}
