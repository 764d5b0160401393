/*
 * A recompose-restart callback for a toggle row. It keeps the title, summary, checked state,
 * change callback and flags of the earlier ToggleRow call, and calls ToggleRow again with them
 * through the supplied composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart of PairingScreensKt.ToggleRow.
public final class ToggleRestart implements Function2 {
    public final String title;
    public final String summary;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;

    public ToggleRestart(String title, String summary, boolean checked, Function1 onCheckedChange, int changed) {
        this.title = title;
        this.summary = summary;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The low bit is set on the captured flags, as in the other restart callbacks, and the
        // composer's changed argument is not read.
        PairingScreensKt.ToggleRow(this.title, this.summary, this.checked, this.onCheckedChange, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
