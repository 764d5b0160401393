// Stand-in for androidx.activity lazily built holder of the core back dispatcher.
package unnamed;

public final class DispatcherHolder {
    public final CallbackDispatcher dispatcher;
    public DispatcherHolder(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
