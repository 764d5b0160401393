// Stand-in for Compose UI SubcomposeMeasureScope as a Density (a lambda: () -> density).
package unnamed;

public interface SubcomposeMeasureScope extends Density {
}
