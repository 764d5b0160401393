/*
 * Adapts Kotlin's coroutine lambda base so that subclasses write create with the continuation
 * first. The final override forwards Kotlin's (value, completion) call to that method with the two
 * arguments swapped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda with create's arguments in this code's order (continuation first). */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
