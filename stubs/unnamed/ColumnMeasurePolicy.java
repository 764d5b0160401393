// Stand-in for Compose foundation's ColumnMeasurePolicy (a vertical LinearLayout).
package unnamed;

public final class ColumnMeasurePolicy extends MeasurePolicy {
    public ColumnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        super(0, alignment.gravity(), arrangement.space());
    }
}
