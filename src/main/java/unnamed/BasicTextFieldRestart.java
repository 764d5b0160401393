/*
 * Captures the full argument list of one BasicTextField call and replays it when Compose restarts
 * that group. The fields are filled from the constructor by position and passed back in the same
 * order. Any change to BasicTextField's parameter list must therefore be matched in the
 * constructor, the fields and invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Holds every argument of BasicTextField so that the same call can be run again on a later composition.
 */
public final class BasicTextFieldRestart implements Function2 {
    public final String label;
    public final Function1 content;
    public final Modifier colors;
    public final boolean enabled;
    public final BasicTextStyle shape;
    public final KeyboardOptions iconColors;
    public final KeyboardActions iconTint;
    public final boolean checked;
    public final int minValue;
    public final int maxValue;
    public final VisualTransformation textStyle;
    public final Function1 trailingIcon;
    public final MutableInteractionSource indicator;
    public final Brush border;
    public final ComposableContent modifier;

    /**
     * Arguments are stored as given, with no checks, and their order must match BasicTextField's
     * one for one.
     */
    public BasicTextFieldRestart(String label, Function1 content, Modifier colors, boolean enabled, BasicTextStyle shape, KeyboardOptions iconColors, KeyboardActions iconTint, boolean checked, int minValue, int maxValue, VisualTransformation textStyle, Function1 trailingIcon, MutableInteractionSource indicator, Brush border, ComposableContent modifier, int flags) {
        this.label = label;
        this.content = content;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.iconColors = iconColors;
        this.iconTint = iconTint;
        this.checked = checked;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.textStyle = textStyle;
        this.trailingIcon = trailingIcon;
        this.indicator = indicator;
        this.border = border;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The incoming changed value is only unboxed, which rejects null. The call always gets
        // ChangedFlags.update(1) whatever was passed.
        int updated = ChangedFlags.update(1);
        // Every stored value is passed back exactly as captured, in constructor order.
        BasicTextFieldKt.BasicTextField(this.label, this.content, this.colors, this.enabled, this.shape, this.iconColors, this.iconTint, this.checked, this.minValue, this.maxValue, this.textStyle, this.trailingIcon, this.indicator, this.border, this.modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
