// Stand-in for material3's ModalBottomSheet: a full-size scrim (a tap outside or Back dismisses) holding a bottom panel
// in the container colour whose content scrolls. It must sit in a Box-like parent (the host FrameLayout).
package unnamed;

import android.view.Gravity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Sheets {
    public static void bottomSheet(Function0 onDismiss, Modifier modifier, Object sheetState, float maxWidth, boolean gesturesEnabled, RoundedShape shape,
            long containerColor, long contentColor, long scrimColor, Object dragHandle, Object insets, Object properties, ComposableLambda content,
            Composer composer, int changed) {
        // sheetState, gesturesEnabled, dragHandle, insets and properties are ignored, so no drag
        // handle or swipe-to-dismiss appears, unlike material3, which shows a drag handle by
        // default.
        ScreenParts.backHandler(true, onDismiss, composer, 0);
        Updaters.layout(composer, new MeasurePolicy(2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0),
                new FillModifier(1.0F, 3).then(new Modifiers(Modifiers.BACKGROUND, 0, 0, 0, 0, Colors.withAlpha(0.32F, Colors.black)))
                        .then(new Modifiers(Modifiers.CLICK, 1, 0, 0, 0, onDismiss)));
        Function0 swallow = () -> Unit.INSTANCE;
        Modifier panel = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(Sizing.fillMaxWidth)
                .then(new Modifiers(Modifiers.BACKGROUND, shape == null ? 28.0F : shape.radius, 0, 0, 0, containerColor))
                .then(new Modifiers(Modifiers.CLICK, 1, 0, 0, 0, swallow));
        Updaters.layout(composer, new ColumnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start),
                Modifiers.verticalScroll(Modifiers.paddingEach(panel, 0.0F, 16.0F, 0.0F, 0.0F, 13)));
        content.invoke(null, composer, 0);
        Updaters.end(composer);
        Updaters.end(composer);
    }
}
