package unnamed;

/**
 * A Callback whose a() does nothing, for callers that need a callback but have no action.
 */
public final class EmptyCallback implements Callback {
    @Override
    public final void a() {
    }
}
