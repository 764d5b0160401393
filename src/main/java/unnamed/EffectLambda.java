/*
 * One class stands for the effect body, its worker and its main-thread apply step, told apart by
 * variant. copy keeps target, the three states and the captured scope, so every step checks the
 * same coroutine scope. invoke sets the busy or searching state at once, starts a daemon worker
 * and then suspends until cancelled. The worker and apply steps notice cancellation only through
 * CoroutineScopeKt.isActive. Results cross threads in the result and result2 fields of the copy
 * that is posted.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

/**
 * ConnectScreen's LaunchedEffects. Variant 6 (key: the screen size) plans each codec with the
 * decoder limits; variant 7 (keys: usb, host) probes the computer every two seconds while resumed.
 * The blocking work runs on a worker thread (variants 16, 17) and its results are applied on the
 * main thread (26, 27) while the effect is still active; the effect itself waits for cancellation.
 */
public final class EffectLambda implements Function2, Runnable {
    /**
     * target is the screen Point for variants 6, 16 and 26, and the Lifecycle for variants 7, 17
     * and 27.
     */
    public final Object target;
    /**
     * For variant 6, first, second and third are the busy flag, the single-decoder map and the
     * tiled map. For variant 7 they are usb, host and the DiscoveryState.
     */
    public final State first;
    public final State second;
    public final State third;
    public final int variant;
    /**
     * Set in invoke before any copy is made, so the worker and apply copies share it.
     */
    public CoroutineScope scope;
    public Object result;
    public Object result2;

    public EffectLambda(Point screenSize, State probingState, State resolutions, State tileResolutions, Continuation continuation, int variant) {
        this((Object) screenSize, probingState, resolutions, tileResolutions, variant);
    }

    public EffectLambda(Lifecycle lifecycle, State usbState, State hostState, State discoveryState, Continuation continuation, int variant) {
        this((Object) lifecycle, usbState, hostState, discoveryState, variant);
    }

    private EffectLambda(Object target, State first, State second, State third, int variant) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    /**
     * The copy carries scope but not result or result2; each apply copy gets those set fresh.
     */
    private EffectLambda copy(int variant) {
        EffectLambda copy = new EffectLambda(this.target, this.first, this.second, this.third, variant);
        copy.scope = this.scope;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Marks planning as busy; case 26 clears the flag.
        if (this.variant == 6) {
            ((MutableState) this.first).setValue(Boolean.TRUE);
        } else {
            String host = (String) this.second.getValue();
            // Without usb and with a blank host there is nothing to probe: Idle is shown, no
            // worker starts, and the body returns at once.
            if (!(Boolean) this.first.getValue() && StringsKt.isBlank(host)) {
                ((MutableState) this.third).setValue(IdleState.INSTANCE);
                return Unit.INSTANCE;
            }

            ((MutableState) this.third).setValue(SearchingState.INSTANCE);
        }

        this.scope = (CoroutineScope) scope;
        // Variant 6 becomes worker 16, and variant 7 becomes worker 17.
        Thread worker = new Thread(copy(this.variant + 10), "Farpane probe");
        // A daemon thread, so a worker that is still sleeping does not keep the process alive.
        worker.setDaemon(true);
        worker.start();
        // Suspends until the keys change or the effect leaves composition; the worker polls
        // isActive on this same scope to stop.
        return DelayKt.awaitCancellation((Continuation) continuation);
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 16: {
                // Max (scale 1) and Native (scale 0, tiled when one decoder can't take the screen) per codec
                Point size = (Point) this.target;
                LinkedHashMap single = new LinkedHashMap();
                LinkedHashMap tiled = new LinkedHashMap();
                for (Object item : PairingScreensKt.codecOptions) {
                    String codec = (String) item;
                    // Scale 1 asks for the largest single-decoder plan. An empty tile list means
                    // this codec cannot play the screen, so the codec is left out of both maps.
                    TilePlan max = AppUtils.buildPlan(codec, size.x, size.y, 1.0F);
                    if (max.tiles.isEmpty()) {
                        continue;
                    }

                    List entries = new ArrayList();
                    for (Object config : max.tiles) {
                        // Each tile's config names its codec: hevc shows as H.265, and anything
                        // else as H.264.
                        entries.add(new DisplayEntry(((CodecConfig) config).wireName().equals("hevc") ? "H.265" : "H.264"));
                    }

                    TilePlan whole = AppUtils.buildPlan(codec, size.x, size.y, 0.0F);
                    // The Max entry uses the plan's own width and height, with one tile.
                    single.put(codec, new ResolutionInfo(new ValuePair(max.width, max.height), 1, max.width, max.height, entries));
                    // The Native entry keeps the screen size in its pair, with the tiled plan's
                    // tile count and size.
                    tiled.put(codec, new ResolutionInfo(new ValuePair(size.x, size.y), whole.tileCount, whole.width, whole.height, entries));
                }

                EffectLambda apply = copy(26);
                apply.result = single;
                apply.result2 = tiled;
                // The maps reach Compose state only in the posted main-thread step.
                new Handler(Looper.getMainLooper()).post(apply);
                return;
            }
            case 17: {
                Lifecycle lifecycle = (Lifecycle) this.target;
                Handler main = new Handler(Looper.getMainLooper());
                try {
                    // A short pause first, so typing an address doesn't probe every keystroke
                    Thread.sleep(400L);
                    // The loop ends once the effect is cancelled; an interrupt also ends it
                    // through the catch.
                    while (CoroutineScopeKt.isActive(this.scope)) {
                        // Probes only while the screen is resumed; otherwise the loop just sleeps,
                        // so a backgrounded screen makes no probes.
                        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            EffectLambda apply = copy(27);
                            // invokeSuspend is called directly on this thread with a null
                            // continuation, so the probe blocks here. Its result, null when
                            // nothing answered, travels to the apply step.
                            apply.result = new DeviceProbeCoroutine((MutableState) this.first, (MutableState) this.second, null).invokeSuspend(Unit.INSTANCE);
                            main.post(apply);
                        }

                        // The two seconds are counted from the end of the previous probe, since
                        // the probe runs inline.
                        Thread.sleep(2000L);
                    }
                } catch (InterruptedException e) {
                }

                return;
            }
            case 26:
                // A cancelled effect's late results are dropped, so an old screen size cannot
                // overwrite newer maps.
                if (CoroutineScopeKt.isActive(this.scope)) {
                    ((MutableState) this.second).setValue(this.result);
                    ((MutableState) this.third).setValue(this.result2);
                    ((MutableState) this.first).setValue(Boolean.FALSE);
                }

                return;
            // Variant 27 turns a non-null probe result into FoundState and a null result into
            // NotFoundState.
            default:
                if (CoroutineScopeKt.isActive(this.scope)) {
                    ((MutableState) this.third).setValue(this.result != null ? new FoundState((ProbeResult) this.result) : NotFoundState.INSTANCE);
                }
        }
    }
}
