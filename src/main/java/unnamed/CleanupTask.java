/*
 * Runs one of several teardown actions, chosen by kind, on the two objects given at construction.
 * Kinds 0 to 6 each have a case and any other value takes the default branch. The actions are:
 * emptying a resource store or calling the owner's cancel, removing a listener or registry entry,
 * detaching a node, cancelling a recorded press, and releasing a view's inset callbacks once a
 * shared count reaches zero. Any Throwable raised along the way leaves perform unwrapped through
 * rethrow.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CleanupTask implements ActionTask {
    public final int kind;
    /**
     * first and second are cast in perform to types that depend on kind, so mismatched objects
     * fail with ClassCastException only when perform runs.
     */
    public final Object first;
    public final Object second;

    public CleanupTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ActionTask
    public final void perform() {
        try {
            switch (this.kind) {
                case 0:
                    ScopeEvent event = (ScopeEvent) this.first;
                    ScopeOwner owner = (ScopeOwner) this.second;
                    // A non-null first on the event takes the cancel path instead of releasing
                    // resources, and the store is emptied only when first is null and second is
                    // set.
                    if (event.first != null) {
                        owner.onCancel.invoke();
                        return;
                    }
                    if (event.second == null) {
                        Unreachable.fail("Unreachable");
                        return;
                    }
                    ResourceStore store = owner.store;
                    ArrayList<StoreEntry> entries = store.entries;
                    CopyOnWriteArrayList closeables = store.closeables;
                    // CopyOnWriteArrayList iterators walk a snapshot, so elements added during the
                    // loop are not visited but are still removed by the clear below.
                    Iterator iterator = closeables.iterator();
                    iterator.getClass();
                    while (iterator.hasNext()) {
                        AutoCloseable closeable = (AutoCloseable) iterator.next();
                        if (closeable instanceof AutoCloseable) {
                            closeable.close();
                        } else if (closeable instanceof ExecutorService) {
                            ExecutorService executorService = (ExecutorService) closeable;
                            // The shared common pool is left running, while any other executor is
                            // shut down and awaited.
                            if (executorService != ForkJoinPool.commonPool()) {
                                boolean terminated = executorService.isTerminated();
                                if (!terminated) {
                                    executorService.shutdown();
                                    boolean interrupted = false;
                                    // Waits in one-day steps until the executor terminates; the
                                    // first interrupt escalates to shutdownNow, later ones are
                                    // ignored, and the thread's interrupt status is restored after
                                    // waiting ends.
                                    while (!terminated) {
                                        try {
                                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                        } catch (InterruptedException ignored) {
                                            if (!interrupted) {
                                                executorService.shutdownNow();
                                                interrupted = true;
                                            }
                                        }
                                    }
                                    if (interrupted) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            }
                        } else if (closeable instanceof TypedArray) {
                            ((TypedArray) closeable).recycle();
                        } else {
                            // An element of no handled type throws, which skips the clears below
                            // and leaves both lists as they are.
                            if (!(closeable instanceof MediaMetadataRetriever)) {
                                throw new IllegalArgumentException();
                            }
                            ((MediaMetadataRetriever) closeable).release();
                        }
                    }
                    closeables.clear();
                    // size is read once, so the loop relies on clearing an entry leaving the
                    // entries list unchanged.
                    int size = entries.size();
                    for (int i = 0; i < size; i++) {
                        entries.get(i).clear();
                    }
                    entries.clear();
                    return;
                case 1:
                    ListenerHost host = (ListenerHost) this.first;
                    ListenerEntry listener = (ListenerEntry) this.second;
                    host.listeners.remove(listener);
                    return;
                case 2:
                    ((NodeOwner) this.first).detach((ChildNode) this.second);
                    return;
                case 3:
                    MutableState state = (MutableState) this.first;
                    // Only a recorded press is cancelled; the state is reset to null even when no
                    // sink is given, so a second run does nothing.
                    PressEvent press = (PressEvent) state.getValue();
                    if (press != null) {
                        PressCancel cancel = new PressCancel(press);
                        InteractionSink sink = (InteractionSink) this.second;
                        if (sink != null) {
                            sink.tryEmit(cancel);
                        }
                        state.setValue(null);
                        return;
                    }
                    return;
                case 4:
                    Registry registry = (Registry) this.first;
                    Registry child = (Registry) this.second;
                    registry.children.remove(child);
                    return;
                case 5:
                    Registry registry2 = (Registry) this.first;
                    EntryHolder holder = (EntryHolder) this.second;
                    // A null state means nothing is registered for the holder, so nothing is
                    // removed.
                    EntryState entryState = (EntryState) holder.state.getValue();
                    if (entryState != null) {
                        registry2.entries.remove(entryState.entry);
                        return;
                    }
                    return;
                case 6:
                    Registry registry3 = (Registry) this.first;
                    RegistryEntry entry = (RegistryEntry) this.second;
                    registry3.entries.remove(entry);
                    return;
                default:
                    Cache cache = (Cache) this.first;
                    View view = (View) this.second;
                    // Reference-counted release: a count of 2 becomes 1 and nothing else happens,
                    // while the next call brings it to 0 and removes the inset animation callback,
                    // insets listener and attach listener; further calls go negative without
                    // repeating the removal.
                    int remaining = cache.accessCount - 1;
                    cache.accessCount = remaining;
                    if (remaining == 0) {
                        int viewState = InsetsCompat.state;
                        InsetsAnimationCompat.setCallback(view, null);
                        InsetsCompat.setApplyInsetsListener(view, null);
                        view.removeOnAttachStateChangeListener(cache.attachListener);
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable unchanged; T is inferred as RuntimeException at the call site, so
     * checked exceptions pass without a throws clause, and the return type only lets callers write
     * throw rethrow(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
