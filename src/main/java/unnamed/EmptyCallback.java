package unnamed;

/**
 * A wa1 whose a() does nothing, for callers that need a callback but have no action.
 */
public final class EmptyCallback implements wa1 {
    @Override
    public final void a() {
    }
}
