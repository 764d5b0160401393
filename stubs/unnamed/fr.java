// Stand-in for Compose UI Density (only density; u0 = Int.toDp).
package unnamed;

public interface fr {
    float getDensity();
    default float u0(int px) {
        return px / getDensity();
    }
}
