/*
 * Adapts the runtime composer to the call forms the app's composables use, with one adapter per
 * runtime composer in a weakly held cache. Composable code obtains an adapter through of and then
 * calls the group, node, remember and local methods, which forward to real. Most of these forwards
 * call sync afterwards so the public inserting and compositeKeyHash fields mirror the runtime.
 * Argument order and the empty-slot marker are translated where the two sides differ.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

/**
 * The app's call forms over the real runtime composer. inserting and compositeKeyHash are refreshed
 * by every call, so a read after a call sees the composer's current state.
 */
public final class Composer {
    /**
     * Keys are weak and each adapter is held through a WeakReference, because the adapter
     * references its key; a strong value would keep every entry alive.
     */
    private static final WeakHashMap<androidx.compose.runtime.Composer, WeakReference<Composer>> cache = new WeakHashMap<>();
    public final androidx.compose.runtime.Composer real;
    public boolean inserting;
    public long compositeKeyHash;

    private Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    public static Composer of(Object c) {
        // An adapter passed in is returned as it is, without a sync.
        if (c instanceof Composer) {
            return (Composer) c;
        }
        // Anything other than an adapter or a runtime composer fails this cast.
        androidx.compose.runtime.Composer r = (androidx.compose.runtime.Composer) c;
        // WeakHashMap is not thread-safe, so lookup and insert share one lock.
        synchronized (cache) {
            WeakReference<Composer> ref = cache.get(r);
            Composer adapter = ref == null ? null : ref.get();
            // The adapter can be collected while its key survives; a new one then replaces the
            // cleared reference.
            if (adapter == null) {
                adapter = new Composer(r);
                cache.put(r, new WeakReference<>(adapter));
            }
            // Refreshed on a hit too, since the runtime state may have moved since this adapter
            // last synced.
            adapter.sync();
            return adapter;
        }
    }

    private void sync() {
        this.inserting = this.real.getInserting();
        this.compositeKeyHash = this.real.getCompositeKeyHashCode();
    }

    public final Composer startRestartGroup(int key) {
        this.real.startRestartGroup(key);
        sync();
        return this;
    }

    /** Null when the group cannot restart; otherwise a scope whose block re-runs the group. */
    public final RestartScope endRestartGroup() {
        ScopeUpdateScope scope = this.real.endRestartGroup();
        sync();
        return scope == null ? null : new RestartScope(scope);
    }

    public final void startReplaceGroup(int key) {
        this.real.startReplaceGroup(key);
        sync();
    }

    /** Ends a node when isNode, otherwise a replace group. */
    public final void endGroup(boolean isNode) {
        if (isNode) {
            this.real.endNode();
        } else {
            this.real.endReplaceGroup();
        }
        sync();
    }

    /**
     * startDefaults through changedInstance, and updateRememberedValue, pass straight through with
     * no sync, so the fields keep the values from the last call that synced.
     */
    public final void startDefaults() {
        this.real.startDefaults();
    }

    public final boolean getDefaultsInvalid() {
        return this.real.getDefaultsInvalid();
    }

    public final void endDefaults() {
        this.real.endDefaults();
    }

    public final boolean changed(Object value) {
        return this.real.changed(value);
    }

    public final boolean changed(boolean value) {
        return this.real.changed(value);
    }

    public final boolean changed(int value) {
        return this.real.changed(value);
    }

    public final boolean changed(long value) {
        return this.real.changed(value);
    }

    public final boolean changed(float value) {
        return this.real.changed(value);
    }

    public final boolean changedInstance(Object value) {
        return this.real.changedInstance(value);
    }

    /** The app passes (flags, parametersChanged); the runtime takes them the other way round. */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        // Example: shouldExecute(1, false) calls the runtime's shouldExecute(false, 1).
        boolean run = this.real.shouldExecute(parametersChanged, flags);
        sync();
        return run;
    }

    public final void skipToGroupEnd() {
        this.real.skipToGroupEnd();
        sync();
    }

    public final Object consume(CompositionLocal local) {
        Object value = this.real.consume(local);
        sync();
        return value;
    }

    public final Object consume(ProvidableLocal local) {
        return consume(local.real);
    }

    public final LocalValues currentCompositionLocalMap() {
        CompositionLocalMap map = this.real.getCurrentCompositionLocalMap();
        sync();
        return new LocalValues(map);
    }

    public final void startNode() {
        this.real.startNode();
        sync();
    }

    public final void startReusableNode() {
        this.real.startReusableNode();
        sync();
    }

    public final void createNode(Function0 factory) {
        this.real.createNode(factory);
        sync();
    }

    public final void useNode() {
        this.real.useNode();
        sync();
    }

    /**
     * isNode is ignored: this always ends a node, unlike endGroup.
     */
    public final void endNode(boolean isNode) {
        this.real.endNode();
        sync();
    }

    /** Empty.sentinel stands for the runtime's empty slot. */
    public final Object rememberedValue() {
        Object value = this.real.rememberedValue();
        sync();
        // Compared by identity with the runtime's empty marker; any other value, null included, is
        // returned unchanged.
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? Empty.sentinel : value;
    }

    public final void updateRememberedValue(Object value) {
        this.real.updateRememberedValue(value);
    }
}
