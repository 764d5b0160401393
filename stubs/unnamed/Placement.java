// Stand-in for Compose UI lookahead-capable measure scope.
package unnamed;

public interface Placement {
    boolean isLookingAhead();
}
