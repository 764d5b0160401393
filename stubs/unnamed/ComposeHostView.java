// Stand-in for Compose UI's ComposeView: a FrameLayout hosting a composition whose nodes are Views (ViewApplier), recomposed
// by a Recomposer on the main Looper, with the context, configuration, lifecycle owner and density provided as locals.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public class ComposeHostView extends FrameLayout {
    static boolean observing;
    static final Runnable APPLY = () -> Snapshot.Companion.sendApplyNotifications();
    public Recomposer recomposer;
    public androidx.compose.runtime.Composition composition;

    public ComposeHostView(Context context) {
        super(context);
    }

    public final void setContent(ContentFactory content) {
        if (this.composition == null) {
            CoroutineContext context = new MainDispatcher().plus(new FrameClock());
            // Each host gets its own Recomposer, where a ComposeView normally uses the recomposer
            // shared by its window.
            Recomposer recomposer = new Recomposer(context);
            this.recomposer = recomposer;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
            if (!observing) {
                observing = true;
                // A state write outside composition is sent to the recomposer on the next main-loop turn.
                Snapshot.Companion.registerGlobalWriteObserver(state -> {
                    Handler main = main();
                    if (!main.hasCallbacks(APPLY)) {
                        main.post(APPLY);
                    }
                    return Unit.INSTANCE;
                });
            }
            this.composition = CompositionKt.Composition(new ViewApplier(this), recomposer);
            // Disposal here follows only the context's ON_DESTROY event; a ComposeView by default
            // disposes its composition when detached from the window.
            if (getContext() instanceof LifecycleOwner) {
                ((LifecycleOwner) getContext()).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        this.composition.dispose();
                        recomposer.cancel();
                    }
                });
            }
        }
        Context context = getContext();
        ArrayList<ProvidedValue> values = new ArrayList<>();
        values.add(AndroidLocals.localContext.real.provides(context));
        values.add(AndroidLocals.localConfiguration.real.provides(context.getResources().getConfiguration()));
        values.add(Locals.density.real.provides((PixelDensity) () -> context.getResources().getDisplayMetrics().density));
        if (context instanceof LifecycleOwner) {
            values.add(OwnerLocals.current.real.provides(context));
        }
        ProvidedValue[] provided = values.toArray(new ProvidedValue[0]);
        this.composition.setContent((Function2) (composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(provided, content, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    static Handler handler;

    static Handler main() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    // Runs coroutines on the main Looper.
    static final class MainDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
        public final void dispatch(CoroutineContext context, Runnable block) {
            main().post(block);
        }
    }

    // A frame is the next main-loop turn.
    static final class FrameClock implements MonotonicFrameClock {
        public final Object withFrameNanos(Function1 onFrame, Continuation continuation) {
            main().post(() -> {
                Object result;
                try {
                    // The time given is System.nanoTime when the posted runnable runs, not a
                    // Choreographer frame time.
                    result = onFrame.invoke(System.nanoTime());
                } catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }
                continuation.resumeWith(result);
            });
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
        }

        public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(this, key);
        }

        public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        }

        public final CoroutineContext plus(CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(this, context);
        }
    }
}
