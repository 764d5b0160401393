/*
 * Draws pieces of the settings screen, chosen by variant. The first constructor feeds the
 * NavigationRow variants with summary, onClick and saved flags. The second feeds the top bar,
 * storing onBack as onClick and leaving changed at 0.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Variant 9 restarts NavigationRow; variant 10 is the settings card's content (the row itself);
 * variant 7 is the settings panel's top bar: a back arrow and the title.
 */
public final class NavigationLambda implements Function2 {
    /**
     * A static cache filled on the first top-bar draw, so one arrow vector serves all instances.
     */
    public static VectorIcon backIcon;
    public final int changed;
    public final int variant;
    public final String summary;
    public final Function0 onClick;
    public final AppColors colors;

    public NavigationLambda(int changed, int variant, String summary, Function0 onClick) {
        this.changed = changed;
        this.variant = variant;
        this.summary = summary;
        this.onClick = onClick;
        this.colors = null;
    }

    public NavigationLambda(int variant, AppColors colors, Function0 onBack) {
        this.changed = 0;
        this.variant = variant;
        this.summary = null;
        this.onClick = onBack;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // The restart variant runs before the skip check, so it always calls NavigationRow, with
        // bit 1 ORed into the saved flags.
        if (this.variant == 9) {
            PairingScreensKt.NavigationRow(this.summary, this.onClick, composer, ChangedFlags.update(this.changed | 1));
            return Unit.INSTANCE;
        }

        int flags = ((Integer) changed).intValue();
        // For variants other than 9, an unchanged call with bit 1 clear skips the group and draws
        // nothing.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        if (this.variant == 10) {
            // Passes 0 as changed rather than any saved flags.
            PairingScreensKt.NavigationRow(this.summary, this.onClick, composer, 0);
            return Unit.INSTANCE;
        }

        // Only instances built by the second constructor have colors set.
        AppColors colors = this.colors;
        Modifier bar = Modifiers.padding(Sizing.fillMaxWidth, 8.0F, 8.0F);
        ScreenParts.startNode(composer, RowKt.rowMeasurePolicy(ComposeHelpers.arrangementStart, Alignments.centerVertically, composer, 48), bar);
        VectorIcon arrow = backIcon;
        // Build the back arrow once and cache it
        if (arrow == null) {
            // The path below traces the arrow on the 24 by 24 viewport and is closed into one
            // filled shape.
            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            ArrayList nodes = new ArrayList<>(16);
            nodes.add(new PathMoveTo(20.0F, 11.0F));
            nodes.add(new PathLineTo(7.83F, 11.0F));
            nodes.add(new PathLineTo(13.42F, 5.41F));
            nodes.add(new PathLineTo(12.0F, 4.0F));
            nodes.add(new PathLineTo(4.0F, 12.0F));
            nodes.add(new PathLineTo(12.0F, 20.0F));
            nodes.add(new PathLineTo(13.41F, 18.59F));
            nodes.add(new PathLineTo(7.83F, 13.0F));
            nodes.add(new PathLineTo(20.0F, 13.0F));
            nodes.add(PathClose.INSTANCE);
            // The path is filled with solid black, while Icon is given primaryText as its colour.
            VectorIconBuilder.addPath(builder, nodes, new SolidColor(Colors.black));
            arrow = builder.build();
            backIcon = arrow;
        }

        // Tapping the arrow calls onClick, which holds the onBack passed to the second
        // constructor.
        Modifier backButton = Modifiers.padding(ListUtils.clickable(EmptyModifier.INSTANCE, true, null, this.onClick, 0), 12.0F, 12.0F);
        IconKt.Icon(arrow, "Back", backButton, colors.primaryText, composer, 48, 0);
        TextStyle titleStyle = ((AppTypography) composer.consume(Typography.LocalTypography)).titleLarge;
        // The title is a fixed string, not a parameter.
        TextKt.Text("Display, stream and input", null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
        // Closes the row node started above, after the icon and the title have been added to it.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
