package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextFieldGestureHandler implements Function1 {
    public final yc0 textFieldState;
    public final a00 textLayout;
    public final boolean enabled;
    public final ze1 selectionHandler;
    public final oo0 focusManager;

    public TextFieldGestureHandler(yc0 textFieldState, a00 textLayoutResult, boolean enabled, ze1 selectionHandler, oo0 focusManager) {
        this.textFieldState = textFieldState;
        this.textLayout = textLayoutResult;
        this.enabled = enabled;
        this.selectionHandler = selectionHandler;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object obj) {
        lo0 position = (lo0) obj;
        yc0 state = textFieldState;
        // When state.b() is false, a00.a runs on the layout. Otherwise the keyboard controller, if
        // any, gets b().
        if (!state.b()) {
            a00.a(textLayout);
        } else {
            o81 keyboard = state.c;
            if (keyboard != null) {
                ((xq) keyboard).b();
            }
        }
        // state.b() is read again here rather than reused from above.
        if (state.b() && enabled) {
            if (state.a() != h40.Selection) {
                xf1 layout = state.d();
                if (layout != null) {
                    long offset = position.a;
                    TextFieldValue current = (TextFieldValue) state.d.f;
                    Function1 onValueChange = state.v;
                    // The pointer position maps to a raw offset, then focusManager.j maps it
                    // again. The result becomes a collapsed selection (mapped, mapped).
                    int rawOffset = layout.b(offset, true);
                    int mapped = focusManager.j(rawOffset);
                    // Mask 5 keeps the current text and composition and takes only the new
                    // selection.
                    onValueChange.invoke(TextFieldValue.copy(current, (r9) null, TextRangeKt.TextRange(mapped, mapped), 5));
                    // Cursor mode is entered only when the text is non-empty.
                    if (state.a.a.f.length() > 0) {
                        state.k.setValue(h40.Cursor);
                    }
                }
            } else {
                selectionHandler.g(position);
            }
        }
        return Unit.INSTANCE;
    }
}
