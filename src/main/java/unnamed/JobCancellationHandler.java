package unnamed;

public final class JobCancellationHandler extends JobNode implements ChildHandle {
    public final ChildJob continuation;

    public JobCancellationHandler(ChildJob continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        // childCancelled forwards the cause to the job and returns its result.
        return getJob().childCancelled(cause);
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        // The continuation receives the job, not the cause passed in.
        this.continuation.parentCancelled(getJob());
    }
}
