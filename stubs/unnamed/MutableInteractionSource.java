// Stand-in for foundation's MutableInteractionSource (type only).
package unnamed;

public interface MutableInteractionSource {
}
