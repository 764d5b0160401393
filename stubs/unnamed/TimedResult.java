// Stand-in for Compose animation-core StartDelayVectorizedAnimationSpec.
package unnamed;

/**
 * Holds its fields but delays nothing.
 */
public final class TimedResult implements LoadResult {
    public final LoadResult delegate;
    public final long delay;
    public TimedResult(LoadResult delegate, long delay) {
        this.delegate = delegate;
        this.delay = delay;
    }
}
