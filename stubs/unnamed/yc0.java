// Stand-in for Compose foundation LegacyTextFieldState.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public abstract class yc0 {
    public o81 c;
    public EditProcessor d;
    public Function1 v;
    public TextDelegate a;
    public MutableState k;
    public static class EditProcessor {
        public TextFieldValue f;
    }
    public static class TextDelegate {
        public r9 a;
    }
    public abstract boolean b();
    public abstract h40 a();
    public abstract xf1 d();
}
