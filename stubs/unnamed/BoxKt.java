// Stand-in for Compose foundation's BoxKt (the measure policy of an inlined Box: children stacked at the alignment).
package unnamed;

public final class BoxKt {
    public static MeasurePolicy boxMeasurePolicy(Alignments alignment, boolean propagateMinConstraints) {
        // Ignores propagateMinConstraints, which Compose's box policy honours.
        return new MeasurePolicy(2, alignment.gravity, 0);
    }
}
