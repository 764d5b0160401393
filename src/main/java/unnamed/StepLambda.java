/*
 * A recompose-restart callback for the step card. It stores the card's title, description, content
 * and changed flags, and calls PairingScreensKt.StepCard again with them through the supplied
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart of PairingScreensKt.StepCard (variant 8).
public final class StepLambda implements Function2 {
    public final String title;
    public final String description;
    public final ComposableLambda content;
    public final int changed;
    public final int variant;

    public StepLambda(String title, String description, ComposableLambda content, int changed, int variant) {
        this.title = title;
        this.description = description;
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured flags get their low bit set before reuse, and the composer's own changed
        // argument is ignored.
        PairingScreensKt.StepCard(this.title, this.description, this.content, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
