// Stand-in for foundation's MutableInteractionSource (type only).
package unnamed;

public interface il0 {
}
