/*
 * Adapts a call to PairingScreensKt.BitrateChart into a two-argument composable lambda. It holds
 * the item list, spacing and two callbacks so the chart can be re-invoked with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class TextStyleContent implements Function2 {
    public final List items;
    public final float spacing;
    public final Function1 onSelect;
    public final Function1 onTextChange;

    public TextStyleContent(List items, float spacing, Function1 onSelect, Function1 onTextChange, int flags) {
        this.items = items;
        this.spacing = spacing;
        this.onSelect = onSelect;
        this.onTextChange = onTextChange;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Only the composer comes from the call; the changed argument is cast to Integer and not
        // otherwise read.
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The flags argument is not stored, and the call always gets ChangedFlags.update(1) whatever changed
        // value comes in.
        int updated = ChangedFlags.update(1);
        PairingScreensKt.BitrateChart(this.items, this.spacing, this.onSelect, this.onTextChange, composer, updated);
        return Unit.INSTANCE;
    }
}
