/*
 * Serves two roles. As a Function3 it lays out the chart inside a box-with-constraints scope, and
 * as a Function0 it is the click handler of one option. Each option gets its own copy with item
 * set, so a click reports that option's scale to onSelect.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * BitrateChart's content: one ScaleOption per scale, as wide as its pixel width is of the widest
 * (at least half the row), so the choices read as a chart. Its Function0 form picks item.
 */
public final class ChartLambda implements Function3, Function0 {
    public final List items;
    public final ArrayList sizes;
    public final int maxValue;
    public final float selected;
    public final Function1 onSelect;
    public Object item;

    public ChartLambda(List items, ArrayList sizes, int maxValue, float selected, Function1 onSelect) {
        this.items = items;
        this.sizes = sizes;
        this.maxValue = maxValue;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        float maxWidth = ((BoxWithConstraintsScopeImpl) scope).maxWidth();
        // An unbounded width, as in a horizontally scrolling parent, falls back to 360.
        if (Float.isInfinite(maxWidth)) {
            maxWidth = 360.0F;
        }

        ScreenParts.startNode(composer, ColumnKt.columnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start, composer, 0), Sizing.fillMaxWidth);
        for (int i = 0; i < this.items.size(); i++) {
            float scale = ((Number) this.items.get(i)).floatValue();
            ValuePair size = (ValuePair) this.sizes.get(i);
            // items and sizes are parallel lists read by index. With maxValue 1920, a 960-wide
            // size gives a fraction of 0.5, and 640 would give 0.33, raised to 0.5. On a 400-wide
            // row both options end up 200 wide.
            float fraction = Math.max(0.5F, ((Number) size.first).floatValue() / this.maxValue);
            ChartLambda pick = new ChartLambda(this.items, this.sizes, this.maxValue, this.selected, this.onSelect);
            pick.item = this.items.get(i);
            if (i > 0) {
                // The 8-unit spacer goes between options, never before the first.
                LayoutPrimitives.spacer(composer, Sizing.height(EmptyModifier.INSTANCE, 8.0F));
            }

            // Selection compares floats exactly, so selected must equal one of the items' own
            // values.
            PairingScreensKt.ScaleOption(scale, size, 1, scale == this.selected, Sizing.width(maxWidth * fraction), pick, composer, 0);
        }

        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
