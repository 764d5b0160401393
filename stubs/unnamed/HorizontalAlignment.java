// Stand-in for Compose UI's Alignment.Horizontal (an Android Gravity).
package unnamed;

public interface HorizontalAlignment {
    int gravity();
}
