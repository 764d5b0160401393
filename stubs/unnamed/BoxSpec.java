// Stand-in for Compose foundation's BoxMeasurePolicy (MultiLambda variant 0 only).
package unnamed;

public final class BoxSpec {
    public Object alignment;
}
