// Stand-in for foundation's WindowInsets (type only).
package unnamed;

public interface WindowInsets {
}
