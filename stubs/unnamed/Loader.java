// Stand-in for Compose animation-core AnimationSpec (load = vectorize).
package unnamed;

public interface Loader {
    LoadResult load(LoadRequest request);
}
