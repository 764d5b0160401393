/*
 * Captures SectionLabel's arguments so the runtime can rerun it with the same title and detail
 * after invalidation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart of PairingScreensKt.SectionLabel.
public final class SectionLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final String title;
    public final String detail;

    public SectionLambda(int changed, int defaults, String title, String detail) {
        this.changed = changed;
        this.defaults = defaults;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only changed gets bit 1. defaults passes through unchanged, so the same optional
        // parameters keep their default values.
        PairingScreensKt.SectionLabel(this.title, this.detail, (Composer) composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
