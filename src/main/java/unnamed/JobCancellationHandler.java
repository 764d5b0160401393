package unnamed;

public final class JobCancellationHandler extends y90 implements hh {
    public final ba0 continuation;

    public JobCancellationHandler(ba0 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean c(Throwable cause) {
        // c forwards the cause to q().E and returns its result.
        return q().E(cause);
    }

    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final void s(Throwable cause) {
        // The continuation receives q(), not the cause passed in.
        this.continuation.z(q());
    }
}
