// Stand-in for foundation's BasicTextField (String overload; the app's fields are UiStates.textField).
package unnamed;

public final class BasicTextFieldKt {
    /**
     * Composes nothing; Compose's BasicTextField shows an editable field.
     */
    public static void BasicTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled, BasicTextStyle style, KeyboardOptions keyboard, KeyboardActions actions,
            boolean singleLine, int maxLines, int minLines, VisualTransformation transformation, kotlin.jvm.functions.Function1 onTextLayout, MutableInteractionSource interaction, Brush cursorBrush, ComposableContent decorationBox,
            Composer composer, int changed) {
    }
}
