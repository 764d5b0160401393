// Stand-in for an unknown Compose graphics colour transform.
package unnamed;

public class ColorTransform {
}
