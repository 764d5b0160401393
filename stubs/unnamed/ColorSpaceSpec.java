// Stand-in for an unknown Compose graphics colour space.
package unnamed;

public class ColorSpaceSpec {
}
