// Stand-in for Compose UI's Measurable (MultiLambda variant 0 only).
package unnamed;

public interface MeasuredItem {
}
