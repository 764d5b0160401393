// Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight): LinearLayout weight.
package unnamed;

public final class Weight implements Modifier {
    public final float weight;
    public final boolean fill;

    public Weight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
