// Stand-in for Compose UI TextStyle as PainterState keys on it.
package unnamed;

public class ModifierSpec {
}
