// Stand-in for Compose foundation's Arrangement.Vertical (only the space between children, in dp).
package unnamed;

public interface VerticalArrangement {
    float space();
}
