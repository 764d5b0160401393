/*
 * Re-runs PairingHeader with the saved modifier and changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart of PairingScreensKt.PairingHeader (variant 1).
public final class ModifierRestart implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int variant;

    public ModifierRestart(Modifier modifier, int changed, int variant) {
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ORs bit 1 into the saved changed before ChangedFlags.update. Neither invoke's changed
        // argument nor the variant field is read, so every instance restarts PairingHeader.
        PairingScreensKt.PairingHeader(this.modifier, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
