// Stand-in for Compose foundation's RowKt (the measure policy of an inlined Row).
package unnamed;

public final class RowKt {
    public static RowMeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
