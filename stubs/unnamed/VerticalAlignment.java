// Stand-in for Compose UI's Alignment.Vertical (an Android Gravity).
package unnamed;

public interface VerticalAlignment {
    int gravity();
}
