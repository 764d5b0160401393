// Stand-in for Compose animation-core VectorizedAnimationSpec.
package unnamed;

public interface LoadResult {
}
