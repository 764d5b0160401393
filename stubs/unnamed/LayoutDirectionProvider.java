// Stand-in for Compose UI's IntrinsicMeasureScope (MultiLambda variant 0 only).
package unnamed;

public interface LayoutDirectionProvider {
    Object getLayoutDirection();
}
