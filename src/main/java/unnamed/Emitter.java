package unnamed;

/**
 * A continuation that can also be emitted to, resumed conditionally or cancelled.
 */
public interface Emitter extends Continuation2 {
    void emit(Object value);

    ResumeToken tryResume(Object value, Lambda3 onCancellation);

    boolean cancel(Throwable cause);
}
