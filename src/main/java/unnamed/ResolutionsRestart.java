/*
 * Captures ResolutionChoices' arguments so the runtime can call that composable again with the
 * same values when its scope is invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

// Restart of PairingScreensKt.ResolutionChoices.
public final class ResolutionsRestart implements Function2 {
    public final List options;
    public final int selected;
    public final Function1 onSelect;
    public final int changed;

    public ResolutionsRestart(List options, int selected, Function1 onSelect, int changed) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Uses the stored changed flags, not the runtime's argument, with bit 1 set so the call
        // recomposes instead of skipping.
        PairingScreensKt.ResolutionChoices(this.options, this.selected, this.onSelect, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
