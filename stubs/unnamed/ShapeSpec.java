// Stand-in for a CoreTextField capture (type only).
package unnamed;

public final class ShapeSpec {
}
