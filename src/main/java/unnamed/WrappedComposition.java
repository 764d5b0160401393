/*
 * Wraps a Composition owned by a ComposeView and follows a Lifecycle. Content is applied once the
 * view reports it is ready. ON_CREATE reapplies the stored content, and ON_DESTROY disposes the
 * wrapper and the wrapped composition. Invalidation and disposed queries go to the wrapped
 * composition.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.dalnozo.farpane.R;
import kotlin.jvm.functions.Function2;

public final class WrappedComposition implements Composition, LifecycleEventObserver {
    public final ComposeView view;
    public final Composition original;
    public boolean disposed;
    public Lifecycle lifecycle;
    public Function2 content;

    public WrappedComposition(ComposeView composeView, Composition compositionHost) {
        this.view = composeView;
        this.original = compositionHost;
        // Starts with EmptyContent until other content is set.
        this.content = EmptyContent.INSTANCE;
    }

    public final void dispose() {
        // The guard makes the cleanup run only once. The wrapped composition is still disposed on
        // every call.
        if (!this.disposed) {
            this.disposed = true;
            // Clears the view tag under wrapped_composition_tag and detaches the lifecycle
            // observer.
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            Lifecycle lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.lifecycle = null;
        }
        this.original.dispose();
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        if (event == Event.ON_DESTROY) {
            dispose();
        } else if (event == Event.ON_CREATE && !this.disposed) {
            setContent(this.content);
        }
    }

    public final void setContent(Function2 content) {
        // Content is passed through a ReadyListener and applied only when the view is ready for
        // composition.
        this.view.setOnReadyForComposition(new ReadyListener(7, this, content));
    }

    @Override
    public final boolean getHasInvalidations() {
        return this.original.getHasInvalidations();
    }

    @Override
    public final boolean isDisposed() {
        // Reports the wrapped composition's state, not the local disposed flag.
        return this.original.isDisposed();
    }
}
