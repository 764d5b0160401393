// Stand-in for Compose UI graphics' Path() factory.
package unnamed;

public final class PathFactory {
    public static PathBuilder create() {
        return new PathBuilder();
    }
}
