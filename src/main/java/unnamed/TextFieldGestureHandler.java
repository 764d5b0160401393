/*
 * Handles a tap at a pointer position on a legacy text field. It first requests focus, or shows
 * the keyboard if the field already has focus. Then, if the field is focused and enabled, it
 * either moves the cursor to the tapped character or clears an existing selection. The cursor move
 * goes through the state's onValueChange with a copy of the current value, so whoever owns that
 * callback applies the new selection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextFieldGestureHandler implements Function1 {
    public final LegacyTextFieldState textFieldState;
    public final FocusRequester focusRequester;
    public final boolean enabled;
    public final TextFieldSelectionManager selectionManager;
    public final OffsetMapping offsetMapping;

    public TextFieldGestureHandler(LegacyTextFieldState textFieldState, FocusRequester focusRequester, boolean enabled, TextFieldSelectionManager selectionManager, OffsetMapping offsetMapping) {
        this.textFieldState = textFieldState;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.selectionManager = selectionManager;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset position = (Offset) obj;
        LegacyTextFieldState state = textFieldState;
        // Without focus, focus is requested. Otherwise the keyboard controller, if any, is shown.
        if (!state.getHasFocus()) {
            focusRequester.requestFocus();
        } else {
            SoftwareKeyboardController keyboard = state.keyboardController;
            if (keyboard != null) {
                ((DelegatingSoftwareKeyboardController) keyboard).show();
            }
        }
        // getHasFocus() is read again here rather than reused from above.
        if (state.getHasFocus() && enabled) {
            // In the Selection handle state, the tap clears the selection through selectionManager
            // instead of moving the cursor.
            if (state.getHandleState() != HandleState.Selection) {
                TextLayoutResultProxy layout = state.getLayoutResult();
                // Without a layout result the position can't be mapped to a character, so the tap
                // changes nothing.
                if (layout != null) {
                    long offset = position.packedValue;
                    TextFieldValue current = state.processor.value;
                    Function1 onValueChange = state.onValueChange;
                    // The pointer position maps to a raw offset, then offsetMapping maps it to the
                    // original text. The result becomes a collapsed selection (mapped, mapped).
                    int rawOffset = layout.getOffsetForPosition(offset, true);
                    int mapped = offsetMapping.transformedToOriginal(rawOffset);
                    // Mask 5 keeps the old text and composition and takes only the new collapsed
                    // range as the selection. For example, a tap that maps to offset 4 gives
                    // selection 4..4.
                    onValueChange.invoke(TextFieldValue.copy(current, null, TextRangeKt.TextRange(mapped, mapped), 5));
                    // The Cursor handle state is set only for non-empty text; with empty text the
                    // handle state is left as it was.
                    if (state.textDelegate.text.text.length() > 0) {
                        state.handleState.setValue(HandleState.Cursor);
                    }
                }
            } else {
                selectionManager.deselect(position);
            }
        }
        return Unit.INSTANCE;
    }
}
