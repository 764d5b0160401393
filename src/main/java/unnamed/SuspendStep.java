/*
 * Keeps the owner, stream, flag, result and resume label of a suspending call between suspensions.
 * Each resume stores the result it is given and calls Suspensions.run again with this object as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationImpl {
    public Owner owner;
    public Stream stream;
    public boolean enabled;
    public Object result;
    public int label;

    public SuspendStep(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the step as resumed before re-entering the suspending call
        this.label |= 0x80000000;
        return Suspensions.run(null, false, null, this);
    }
}
