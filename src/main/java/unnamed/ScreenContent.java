/*
 * Drives the session overlay from the activity's state. Composed as a Function2, it stacks
 * optional cards, the stats line and, while the menu is open, the session controls. Each control
 * gets a variant-2 copy as its callback, which turns a toggle value or a choice index into a (key,
 * value) pair for eventListener. Built with the two-argument constructor, it also becomes the
 * once-a-second stats tick, which reads and then replaces statsCounters.
 */
package unnamed;

import com.dalnozo.farpane.DisplayActivity;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The overlay over the video. Variant 1 is the content (status card, the computer's clipboard
 * text, stats, and the session controls that Back opens) and the once-a-second stats tick;
 * variant 2 is one control's change callback (key, and the values its choices stand for).
 */
public final class ScreenContent implements Function2, Function1, Runnable {
    public final DisplayActivity activity;
    public final String key;
    public final List values;
    public final int variant;

    public ScreenContent(DisplayActivity activity, int variant) {
        this(activity, null, null, variant);
        // Only this constructor starts the tick. Control callbacks built with the four-argument
        // one never post.
        activity.mainHandler.postDelayed(this, 1000L);
    }

    public ScreenContent(DisplayActivity activity, String key, List values, int variant) {
        this.activity = activity;
        this.key = key;
        this.values = values;
        this.variant = variant;
    }

    // Variant 2: a toggle passes its Boolean, a choice row its index into values.
    @Override
    public final Object invoke(Object arg) {
        // The touch row's values are direct and trackpad, so index 1 sends (touch, trackpad).
        // Toggles have null values and pass their Boolean through.
        Object value = this.values == null ? arg : this.values.get((Integer) arg);
        this.activity.eventListener.invoke(new Pair(this.key, value));
        return Unit.INSTANCE;
    }

    // Stats tick: round trip, shown frames per second and received megabits per second since the last tick.
    @Override
    public final void run() {
        DisplayActivity a = this.activity;
        long now = System.nanoTime();
        long bytes = a.bytesReceived;
        long frames = a.pendingFrameCount;
        Triple last = a.statsCounters;
        // Elapsed time since the last snapshot, floored at 1 ms so the rates below never divide by
        // zero.
        double seconds = Math.max(1e-3, (now - (Long) last.getFirst()) / 1e9);
        if ((Boolean) a.statsEnabled.getValue()) {
            // Rates come from deltas against the last snapshot. 1,250,000 more bytes over 1.0 s
            // gives 1,250,000 * 8 / 1.0 / 1e6 = 10.0 Mbit/s, and 60 more frames gives 60 fps.
            a.eventListener.statsText.setValue(String.format(Locale.ROOT, "%.0f ms \u00b7 %.0f fps \u00b7 %.1f Mbit/s \u00b7 %s", a.measuredRate,
                    (frames - (Long) last.getThird()) / seconds, (bytes - (Long) last.getSecond()) * 8 / seconds / 1e6, a.codec.wireName()));
        }
        // Replaced even while stats are hidden, so the first rates shown after turning stats on
        // cover only the last tick.
        a.statsCounters = new Triple(now, bytes, frames);
        if (!a.isFinishing()) {
            // No repost once the activity is finishing, which ends the tick chain.
            a.mainHandler.postDelayed(this, 1000L);
        }
    }

    @Override
    public final Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        int changed = (Integer) flags;
        // Skips the whole overlay when the changed bits show no input changed and nothing forces a
        // rerun.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DisplayActivity a = this.activity;
        ActivityListener controls = a.eventListener;
        AppColors colors = (AppColors) composer.consume(Locals.appColors);
        // Opens the outer column. The final Updaters.end closes it, so everything in between
        // stacks top to bottom.
        Updaters.layout(composer, new ColumnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start), Modifiers.padding(Sizing.fillMaxWidth, 16.0F, 16.0F));
        StatusMessage status = (StatusMessage) a.statusState.getValue();
        // Each optional block sits in its own replace group with a fixed key. Showing or hiding
        // one therefore does not shift the slots of the blocks after it.
        composer.startReplaceGroup(1);
        if (status != null) {
            card(composer, colors, status.title, status.detail == null ? "" : status.detail);
        }
        composer.endGroup(false);
        Object message = a.pendingMessage.getValue();
        composer.startReplaceGroup(2);
        if (message != null) {
            card(composer, colors, "Copied on the computer", (String) message);
        }
        composer.endGroup(false);
        composer.startReplaceGroup(3);
        if ((Boolean) a.statsEnabled.getValue()) {
            TextKt.Text((String) controls.statsText.getValue(), null, colors.marker, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.DEFAULT.labelMedium, composer, 0, 0, 131066);
        }
        composer.endGroup(false);
        composer.startReplaceGroup(4);
        if ((Boolean) controls.menuOpen.getValue()) {
            // A nested column on the surface colour, closed by the Updaters.end just before its
            // group ends.
            Updaters.layout(composer, new ColumnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start),
                    Sizing.fillMaxWidth.then(new Modifiers(Modifiers.BACKGROUND, 0, 0, 0, 0, colors.surface)));
            // Shown as on because this row is only composed while the menu is open. Its callback
            // sends the new Boolean under the key menu.
            PairingScreensKt.ToggleRow("Session controls", "Back again leaves the session", true, new ScreenContent(a, "menu", null, 2), composer, 0);
            PairingScreensKt.ToggleRow("Keyboard lock", "Keys stay on this device", (Boolean) a.keyboardLocked.getValue(), new ScreenContent(a, "keyboard", null, 2), composer, 0);
            choices(composer, a, "touch", (String) a.touchModeState.getValue(), CollectionsKt.listOf(new String[]{"direct", "trackpad"}), CollectionsKt.listOf(new String[]{"Touch screen", "Trackpad"}));
            choices(composer, a, "pen", (String) a.penModeState.getValue(), CollectionsKt.listOf(new String[]{"tablet", "pointer"}), CollectionsKt.listOf(new String[]{"Drawing tablet", "Mouse"}));
            PairingScreensKt.ToggleRow("Mirror", "Show the main screen instead of an extra one", (Boolean) a.mirrorState.getValue(), new ScreenContent(a, "mirror", null, 2), composer, 0);
            choices(composer, a, "orientation", (String) a.orientationState.getValue(), CollectionsKt.listOf(new String[]{"landscape", "portrait", "auto"}),
                    CollectionsKt.listOf(new String[]{"Landscape", "Portrait", "Auto"}));
            PairingScreensKt.ToggleRow("Sound", "Play the computer's audio here", (Boolean) a.audioState.getValue(), new ScreenContent(a, "audio", null, 2), composer, 0);
            Updaters.end(composer);
        }
        composer.endGroup(false);
        Updaters.end(composer);
        return Unit.INSTANCE;
    }

    /**
     * A caption card on the surface colour, padded 12 and 8. The title always shows, and the
     * detail may be empty.
     */
    private static void card(Composer composer, AppColors colors, String title, String detail) {
        PairingScreensKt.CaptionText(title, detail, Modifiers.padding(new Modifiers(Modifiers.BACKGROUND, 0, 0, 0, 0, colors.surface), 12.0F, 8.0F), composer, 0);
    }

    private static void choices(Composer composer, DisplayActivity a, String key, String current, List values, List labels) {
        // indexOf gives -1 for a stored value that is not in the list, and Math.max turns that
        // into the first choice. An orientation of sideways therefore shows Landscape.
        PairingScreensKt.ResolutionChoices(labels, Math.max(0, values.indexOf(current)), new ScreenContent(a, key, values, 2), composer, 0);
    }
}
