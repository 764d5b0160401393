/*
 * A coroutine body whose only work is cancelling the job passed as previous. It completes without
 * ever suspending.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** Body of the job DeviceProbeCoroutine's variant 0 launches: the previous job is cancelled. */
public final class ProbeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Job previous;
    public final ProbeHolder holder;
    public final int variant;

    public ProbeAction(Job previous, ProbeHolder holder, Continuation continuation, int variant) {
        super(2, continuation);
        this.previous = previous;
        this.holder = holder;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each launch runs on a fresh copy bound to its own continuation, so this instance can be
        // invoked again.
        return new ProbeAction(this.previous, this.holder, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope goes to create as value, and create does not use it.
        return ((ProbeAction) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.previous != null) {
            // A null cause gives the job a default CancellationException. A null previous means
            // there is nothing to cancel.
            this.previous.cancel((CancellationException) null);
        }
        return Unit.INSTANCE;
    }
}
