/*
 * A recompose-restart callback for the connection status icon. It keeps every argument of the
 * earlier call, and when the composer invokes it, it calls the composable again with those
 * arguments and the supplied composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart of PairingScreensKt.ConnectionStatusIcon.
public final class StatusLambda implements Function2 {
    public final Style style;
    public final boolean active;
    public final int width;
    public final int height;
    public final int tiles;
    public final boolean wide;
    public final float phase;
    public final int changed;

    public StatusLambda(Style style, boolean active, int width, int height, int tiles, boolean wide, float phase, int changed) {
        this.style = style;
        this.active = active;
        this.width = width;
        this.height = height;
        this.tiles = tiles;
        this.wide = wide;
        this.phase = phase;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed value that the composer passes in is not read. The captured flags are reused
        // with the low bit set, which is the bit the composable bodies test first when deciding
        // whether to run.
        PairingScreensKt.ConnectionStatusIcon(this.style, this.active, this.width, this.height, this.tiles, this.wide, this.phase, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
