/*
 * The one-argument constructor gives the content form with flags 0; the three-argument one is used
 * for restarts. Both forms wrap the same ComposableLambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Variant 0 is InfoCard's surface content (the card's rows in a full-width column); variant 1 restarts InfoCard.
public final class ContentBodyLambda implements Function2 {
    public final ComposableLambda content;
    public final int changed;
    public final int variant;

    public ContentBodyLambda(ComposableLambda content) {
        this(content, 0, 0);
    }

    public ContentBodyLambda(ComposableLambda content, int changed, int variant) {
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if (this.variant == 1) {
            // The incoming changed is ignored on a restart.
            PairingScreensKt.InfoCard(this.content, composer, ChangedFlags.update(this.changed | 1));
            return Unit.INSTANCE;
        }

        int flags = ((Integer) changed).intValue();
        // Example: changed 2 allows a skip, which leaves the column and its rows as they were.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ScreenParts.startNode(composer, ColumnKt.columnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start, composer, 0), Sizing.fillMaxWidth);
            // The rows run inside the column node, which endGroup(true) then closes.
            this.content.invoke(composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
