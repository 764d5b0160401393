// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher (a real CoroutineDispatcher with close).
package unnamed;

public abstract class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public abstract void close();
}
