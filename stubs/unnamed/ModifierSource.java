// Stand-in for the unknown source NodeElement wraps.
package unnamed;

public interface ModifierSource {
}
