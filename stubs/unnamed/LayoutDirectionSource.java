// Stand-in for Compose UI's MeasureScope (MultiLambda variant 0 only).
package unnamed;

public interface LayoutDirectionSource extends LayoutDirectionProvider {
}
