// Stand-in for a CoreTextField capture, a Density (type only).
package unnamed;

public interface PaletteSpec {
}
