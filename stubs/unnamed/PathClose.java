// Stand-in for Compose UI graphics' PathNode.Close.
package unnamed;

public final class PathClose {
    public static final PathClose INSTANCE = new PathClose();
}
