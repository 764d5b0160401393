/*
 * Captures ScaleOption's arguments so the runtime can rerun it when its scope is invalidated.
 * Every field is final, so a rerun always sees the values of the original call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart of PairingScreensKt.ScaleOption.
public final class ScaleLambda implements Function2 {
    public final float scale;
    public final ValuePair size;
    public final int tiles;
    public final boolean selected;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public ScaleLambda(float scale, ValuePair size, int tiles, boolean selected, Modifier modifier, Function0 onClick, int changed) {
        this.scale = scale;
        this.size = size;
        this.tiles = tiles;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored changed value has bit 1 set to force a rerun. The runtime's own changed
        // argument is ignored.
        PairingScreensKt.ScaleOption(this.scale, this.size, this.tiles, this.selected, this.modifier, this.onClick, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
