package unnamed;

import com.dalnozo.farpane.R;

public final class WrappedComposition implements Composition, LifecycleEventObserver {
    public final ComposeView view;
    public final CompositionHost original;
    public boolean disposed;
    public Lifecycle lifecycle;
    public BinaryFunction content;

    public WrappedComposition(ComposeView composeView, CompositionHost compositionHost) {
        this.view = composeView;
        this.original = compositionHost;
        this.content = EmptyContent.INSTANCE;
    }

    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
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
    public final void onStateChanged(Payload source, Event event) {
        if (event == Event.ON_DESTROY) {
            dispose();
        } else if (event == Event.ON_CREATE && !this.disposed) {
            setContent(this.content);
        }
    }

    public final void setContent(BinaryFunction content) {
        this.view.setOnReadyForComposition(new ReadyListener(7, this, content));
    }
}
