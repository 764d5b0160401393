// Stand-in for Compose UI WrappedComposition.setContent owners-available lambda (variant 7).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadyListener implements Function1 {
    public final int variant;
    public final WrappedComposition composition;
    public final Function2 content;
    public ReadyListener(int variant, WrappedComposition composition, Function2 content) {
        this.variant = variant;
        this.composition = composition;
        this.content = content;
    }
    // The first call observes the owner's lifecycle (ON_CREATE sets the content); later calls set it at once.
    @Override
    public final Object invoke(Object owner) {
        WrappedComposition c = this.composition;
        if (!c.disposed) {
            Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
            c.content = this.content;
            if (c.lifecycle == null) {
                c.lifecycle = lifecycle;
                lifecycle.addObserver(c);
            } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                // The content is passed on unwrapped, unlike Compose, which wraps it in the host's
                // composition locals first.
                c.original.setContent(this.content);
            }
        }
        return Unit.INSTANCE;
    }
}
