// Stand-in for foundation's BasicTextField (String overload; the app's fields are UiStates.textField).
package unnamed;

public final class BasicTextFieldKt {
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled, kg1 style, ua0 keyboard, ta0 actions,
            boolean singleLine, int maxLines, int minLines, nm1 transformation, kotlin.jvm.functions.Function1 onTextLayout, il0 interaction, s81 cursorBrush, ak decorationBox,
            Composer composer, int changed) {
    }
}
