// Stand-in for foundation's LegacyTextFieldState (focus visibility and the current layout only).
package unnamed;

import androidx.compose.runtime.MutableState;

public class ThemeSpec {
    public final MutableState visibleState = StateFactory.create(false);

    public final boolean isVisible() {
        return (Boolean) this.visibleState.getValue();
    }

    /**
     * Always null here, unlike LegacyTextFieldState, which keeps the last text layout.
     */
    public Object currentLayout() {
        return null;
    }
}
