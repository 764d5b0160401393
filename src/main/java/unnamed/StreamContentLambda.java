/*
 * Builds the scrolling content of the settings panel. The three-argument invoke lays out a column
 * in this order: a Display label over the supplied scale content, a Stream label over DeviceList,
 * the Input card from PreferenceItemLambda, and a "This app" label over an InfoCard. That card's
 * content is a new instance with the same captured values, used through the two-argument invoke,
 * which draws the Dynamic colour toggle row. Both invokes check the changed flags first and skip
 * to the end of the group when nothing needs drawing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Variant 0 is the body of the "Display, stream and input" panel: the Display card, the Stream
 * card, the Input card and the app's own option; variant 1 is that option's row.
 */
public final class StreamContentLambda implements Function3, Function2 {
    public final String resolutionText;
    public final ComposableLambda scaleContent;
    public final String streamText;
    public final InputSettings settings;
    public final ArrayList fpsOptions;
    public final Map resolutions;
    public final boolean probing;
    public final boolean usb;
    public final Function1 onChange;
    public final AppColors colors;
    public final boolean optionEnabled;
    public final Function1 onOptionChange;
    public final int variant;

    public StreamContentLambda(String resolutionText, ComposableLambda scaleContent, String streamText, InputSettings settings, ArrayList fpsOptions, Map resolutions,
            boolean probing, boolean usb, Function1 onChange, AppColors colors, boolean optionEnabled, Function1 onOptionChange, int variant) {
        this.resolutionText = resolutionText;
        this.scaleContent = scaleContent;
        this.streamText = streamText;
        this.settings = settings;
        this.fpsOptions = fpsOptions;
        this.resolutions = resolutions;
        this.probing = probing;
        this.usb = usb;
        this.onChange = onChange;
        this.colors = colors;
        this.optionEnabled = optionEnabled;
        this.onOptionChange = onOptionChange;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        // The row is drawn unless the low flag bits report unchanged inputs (2 under mask 3) and
        // the composer agrees to skip. A skipped body must still call skipToGroupEnd to keep the
        // composer's group structure intact.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            PairingScreensKt.ToggleRow("Dynamic colour", "Takes this screen's colours from the wallpaper.", this.optionEnabled, this.onOptionChange, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object padding, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        // Same check as the two-argument invoke, but in this three-argument form the mask is 17
        // and the unchanged value is 16.
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // One empty modifier serves as the base for every spacer of height 24 between the
        // sections.
        EmptyModifier base = EmptyModifier.INSTANCE;
        // The column fills the width and scrolls vertically, so long option lists stay reachable.
        // The padding values are 20 and 16.
        Modifier column = Modifiers.padding(Modifiers.verticalScroll(Sizing.fillMaxWidth), 20.0F, 16.0F);
        // Opens the column node. Every call up to endGroup(true) below becomes a child of the
        // column, in top-to-bottom order.
        ScreenParts.startNode(composer, ColumnKt.columnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start, composer, 0), column);
        PairingScreensKt.SectionLabel("Display", this.resolutionText, composer, 6, 0);
        this.scaleContent.invoke(composer, 6);
        LayoutPrimitives.spacer(composer, Sizing.height(base, 24.0F));
        PairingScreensKt.SectionLabel("Stream", this.streamText, composer, 6, 0);
        PairingScreensKt.DeviceList(this.settings, this.fpsOptions, this.resolutions, this.probing, this.usb, this.onChange, composer, 0);
        LayoutPrimitives.spacer(composer, Sizing.height(base, 24.0F));
        // The Input card is drawn by a fresh PreferenceItemLambda that shares the settings and the
        // onChange callback. It is invoked directly, not wrapped in composableLambda.
        new PreferenceItemLambda(0, this.settings, this.onChange).invoke(composer, 0);
        LayoutPrimitives.spacer(composer, Sizing.height(base, 24.0F));
        PairingScreensKt.SectionLabel("This app", null, composer, 6, 2);
        // The nested instance carries the same captured values. InfoCard calls it through its
        // two-argument invoke, which draws the Dynamic colour row bound to optionEnabled and
        // onOptionChange.
        PairingScreensKt.InfoCard(ComposableLambdas.composableLambda(-2079437306, new StreamContentLambda(this.resolutionText, this.scaleContent, this.streamText,
                this.settings, this.fpsOptions, this.resolutions, this.probing, this.usb, this.onChange, this.colors, this.optionEnabled, this.onOptionChange, 1), composer),
                composer, 6);
        // Closes the column opened by startNode. Without this call the composer's groups would be
        // left unbalanced.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
