// Stand-in for Compose UI Shape as material3 Surface takes it.
package unnamed;

public interface SurfaceShape {
}
