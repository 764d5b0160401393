package unnamed;

/**
 * Holds every argument of jc.a so that the same call can be run again on a later composition.
 */
public final class ic implements d20 {
    public final String label;
    public final z10 content;
    public final zj0 colors;
    public final boolean enabled;
    public final kg1 shape;
    public final ua0 iconColors;
    public final ta0 iconTint;
    public final boolean checked;
    public final int minValue;
    public final int maxValue;
    public final nm1 textStyle;
    public final z10 trailingIcon;
    public final il0 indicator;
    public final s81 border;
    public final ak modifier;

    public ic(String label, z10 content, zj0 colors, boolean enabled, kg1 shape, ua0 iconColors, ta0 iconTint, boolean checked, int minValue, int maxValue, nm1 textStyle, z10 trailingIcon, il0 indicator, s81 border, ak modifier, int flags) {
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
    public final Object h(Object obj, Object changed) {
        w20 composer = (w20) obj;
        ((Integer) changed).getClass();
        // The incoming changed value is only unboxed, which rejects null. The call always gets
        // zo.O(1) whatever was passed.
        int updated = zo.O(1);
        jc.a(this.label, this.content, this.colors, this.enabled, this.shape, this.iconColors, this.iconTint, this.checked, this.minValue, this.maxValue, this.textStyle, this.trailingIcon, this.indicator, this.border, this.modifier, composer, updated);
        return xj1.a;
    }
}
