/*
 * A continuation that also emits values, attempts resumes with a cancellation callback, and
 * cancels with a cause.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public interface Emitter extends Continuation {
    void emit(Object value);

    ResumeToken tryResume(Object value, Function3 onCancellation);

    boolean cancel(Throwable cause);
}
