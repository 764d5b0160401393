/*
 * Maps a chosen segment index through values into one field of a fresh InputSettings and passes
 * the result to onChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

// Segmented-choice handlers copying values[index] into one field: 0 touchMode, 1 penMode, 2 orientation, 3 inputMode, 4 fps.
public final class ListSelectionCallback implements Function1 {
    public final Function1 onChange;
    public final InputSettings settings;
    public final List values;
    public final int variant;

    public ListSelectionCallback(Function1 onChange, InputSettings settings, List values, int variant) {
        this.onChange = onChange;
        this.settings = settings;
        this.values = values;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        // Here arg is an index. values must hold Strings for variants 0 to 3 and Numbers
        // otherwise, or the casts below throw; an out-of-range index throws too.
        Object value = this.values.get((Integer) arg);
        InputSettings s = this.settings;
        InputSettings changed;
        // Each mask is 32767 with one bit cleared. Case 0 uses 32639, which lacks 128, so only
        // touchMode takes the value and every other field stays as in s.
        switch (this.variant) {
            case 0:
                changed = InputSettings.copy(s, 0.0F, 0, 0, null, false, 0.0F, null, (String) value, false, null, false, null, false, false, false, 32639);
                break;
            case 1:
                changed = InputSettings.copy(s, 0.0F, 0, 0, null, false, 0.0F, (String) value, null, false, null, false, null, false, false, false, 32703);
                break;
            case 2:
                changed = InputSettings.copy(s, 0.0F, 0, 0, null, false, 0.0F, null, null, false, (String) value, false, null, false, false, false, 32255);
                break;
            case 3:
                changed = InputSettings.copy(s, 0.0F, 0, 0, null, false, 0.0F, null, null, false, null, false, (String) value, false, false, false, 30719);
                break;
            default:
                // Any variant other than 0 to 3 sets fps, through mask 32765, which clears bit
                // value 2.
                changed = InputSettings.copy(s, 0.0F, ((Number) value).intValue(), 0, null, false, 0.0F, null, null, false, null, false, null, false, false, false, 32765);
                break;
        }
        // onChange receives a new object, and settings keeps its old values.
        this.onChange.invoke(changed);
        return Unit.INSTANCE;
    }
}
