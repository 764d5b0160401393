// Stand-in for Compose foundation LegacyTextFieldState.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public abstract class LegacyTextFieldState {
    public SoftwareKeyboardController keyboardController;
    public EditProcessor processor;
    public Function1 onValueChange;
    public TextDelegate textDelegate;
    public MutableState handleState;
    public static class EditProcessor {
        public TextFieldValue value;
    }
    public static class TextDelegate {
        public AnnotatedString text;
    }
    public abstract boolean getHasFocus();
    public abstract HandleState getHandleState();
    public abstract TextLayoutResultProxy getLayoutResult();
}
