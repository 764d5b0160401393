/*
 * Draws one segmented button per option and marks the one whose index equals selected. It also
 * acts as the click handler: each button gets its own copy with index set, so a click passes that
 * index to onSelect.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// The segmented buttons of ResolutionChoices, one per option label; its Function0 form selects index.
public final class ChoicesLambda implements Function3, Function0 {
    public final int selected;
    public final Function1 onSelect;
    public final List options;
    public int index;

    public ChoicesLambda(int selected, Function1 onSelect, List options) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.index);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        int count = this.options.size();
        for (int i = 0; i < count; i++) {
            ChoicesLambda choose = new ChoicesLambda(this.selected, this.onSelect, this.options);
            choose.index = i;
            // String.valueOf turns each option into its label text, so a null entry reads "null".
            ComposableLambda label = ComposableLambdas.composableLambda(-1851229245, new ModeSheetLambda(10, String.valueOf(this.options.get(i))), composer);
            Widgets.segmentedButton(i == this.selected, choose, i, count, label, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
