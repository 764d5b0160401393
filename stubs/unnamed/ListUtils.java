// Stand-in for foundation's BorderStroke, Modifier.background and Modifier.clickable, beside wrappers of Kotlin's
// collection and math helpers.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class ListUtils {
    public static List listOf(Object... items) {
        return ArraysKt.asList(items);
    }

    public static int collectionSizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    // BorderStroke (ui): a border whose shape the Surface gives.
    public static BorderElement borderStroke(float width, long color) {
        return new BorderElement(width, new SolidColor(color), null);
    }

    // Modifier.background(color, shape) (ui).
    public static Modifier background(Modifier modifier, long color, RoundedShape shape) {
        return modifier.then(new Modifiers(Modifiers.BACKGROUND, shape.radius, 0, 0, 0, color));
    }

    // Modifier.clickable$default (ui): mask bit 0 means enabled takes its default, true.
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, kotlin.jvm.functions.Function0 onClick, int defaults) {
        // The label is ignored here, while Compose's clickable uses it as the accessibility label
        // of the click action.
        return modifier.then(new Modifiers(Modifiers.CLICK, enabled || (defaults & 1) != 0 ? 1 : 0, 0, 0, 0, onClick));
    }
}
