/*
 * Wraps another loader and pairs each of its results with a fixed duration. Two instances are
 * equal when both duration and delegate match, and the hash combines the same two values.
 */
package unnamed;

public final class TimedLoader implements Loader {
    public final Loader delegate;
    public final long duration;

    public TimedLoader(Loader cache, long duration) {
        this.delegate = cache;
        this.duration = duration;
    }

    @Override
    public final LoadResult load(LoadRequest request) {
        // The delegate loads first; any exception it throws propagates before a result is wrapped.
        return new TimedResult(this.delegate.load(request), this.duration);
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof TimedLoader)) {
            return false;
        }
        return ((TimedLoader)other).duration == this.duration ? Equality.areEqual(((TimedLoader)other).delegate, this.delegate) : false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.duration) + this.delegate.hashCode() * 0x1F;
    }
}
