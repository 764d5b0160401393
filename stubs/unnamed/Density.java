// Stand-in for Compose UI Density (only density).
package unnamed;

public interface Density {
    float getDensity();
    default float toDp(int px) {
        return px / getDensity();
    }
}
