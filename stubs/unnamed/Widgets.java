// Stand-in for material3's SingleChoiceSegmentedButtonRow, SegmentedButton and Button (rounded, clickable NodeViews holding
// their label content), material-icons' cached KeyboardArrowRight, and Kotlin's coerceIn.
package unnamed;

import android.view.Gravity;

import kotlin.jvm.functions.Function0;

public final class Widgets {
    public static VectorIcon arrowRightIcon;

    /**
     * Nothing checks that min does not exceed max; Kotlin's coerceIn throws in that case.
     */
    public static float coerceIn(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    // The buttons share the width; content gets a null row scope.
    public static void segmentedButtonRow(Modifier modifier, float space, ComposableLambda content, Composer composer, int changed) {
        Updaters.layout(composer, new MeasurePolicy(1, Gravity.CENTER_VERTICAL, space), modifier);
        content.invoke(null, composer, 0);
        Updaters.end(composer);
    }

    // A selectable segment: isSelected() tells the choice, a click calls onClick.
    public static void segmentedButton(boolean selected, Function0 onClick, int index, int count, ComposableLambda label, Composer composer, int changed) {
        AppColors colors = (AppColors) composer.consume(Locals.appColors);
        Modifier modifier = new Weight(1.0F, true).then(Sizing.minHeight(EmptyModifier.INSTANCE, 40.0F))
                .then(new Modifiers(Modifiers.BACKGROUND, 8.0F, 0, 0, 0, selected ? colors.accentSoft : colors.surface))
                .then(new BorderElement(1.0F, new SolidColor(selected ? colors.accent : colors.outline), Shapes.rounded(8.0F)))
                .then(new Modifiers(Modifiers.TOGGLE, selected ? 1 : 0, 0, 0, 0, onClick));
        Updaters.layout(composer, new MeasurePolicy(2, Gravity.CENTER, 0), Modifiers.padding(modifier, 12.0F, 8.0F));
        label.invoke(composer, 0);
        Updaters.end(composer);
    }

    // A filled accent button; content should use colors.surface for its text. Disabled: not clickable, half transparent.
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, ComposableLambda content, Composer composer, int changed) {
        AppColors colors = (AppColors) composer.consume(Locals.appColors);
        Modifier decorated = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(Sizing.minHeight(EmptyModifier.INSTANCE, 40.0F))
                .then(new Modifiers(Modifiers.BACKGROUND, 20.0F, 0, 0, 0, colors.accent))
                .then(new Modifiers(Modifiers.CLICK, enabled ? 1 : 0, 0, 0, 0, onClick));
        Updaters.layout(composer, new MeasurePolicy(2, Gravity.CENTER, 0), Modifiers.padding(decorated, 24.0F, 10.0F));
        Updaters.set(NodeSetter.ENABLED, composer, enabled);
        content.invoke(composer, 0);
        Updaters.end(composer);
    }
}
