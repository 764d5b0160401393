// Stand-in for material3's OutlinedTextField (textField), beside a wrapper of the Compose runtime's mutableStateOf.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class UiStates {
    public static MutableState mutableStateOf(Object initial) {
        return StateFactory.create(initial);
    }

    // Material3 OutlinedTextField (ui): an EditText whose hint is the label and placeholder texts, keyboard from ImeOptions,
    // dots when a VisualTransform is given; typing calls onValueChange. defaults: the $default mask (bit 3 enabled).
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle style, ComposableLambda label,
            ComposableLambda placeholder, VisualTransform mask, ImeOptions ime, Object actions, boolean singleLine, int maxLines, int minLines,
            Object interaction, Object colors, Composer composer, int changed, int defaults) {
        // singleLine, maxLines, minLines, actions and colors are ignored, and label and
        // placeholder merge into one hint, unlike material3.
        StringBuilder hint = TextKt.capture = new StringBuilder();
        if (label != null) {
            label.invoke(composer, 0);
        }
        if (placeholder != null) {
            hint.append(hint.length() > 0 ? " \u00b7 " : "");
            placeholder.invoke(composer, 0);
        }
        TextKt.capture = null;
        Updaters.begin(composer, NodeFactory.FIELD);
        Updaters.set(NodeRegistry.setModifier, composer, modifier);
        Updaters.set(NodeSetter.FIELD, composer, java.util.Arrays.asList(value, onValueChange, hint.length() > 2 ? hint.toString() : null,
                ime.keyboardType, mask != null, enabled || (defaults & 8) != 0, style));
        Updaters.end(composer);
    }
}
