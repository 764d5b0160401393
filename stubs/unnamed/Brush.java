// Stand-in for Compose UI graphics' Brush (type only).
package unnamed;

public class Brush {
}
