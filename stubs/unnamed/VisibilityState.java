// Stand-in for Compose UI FocusState (isVisible = isFocused).
package unnamed;

public interface VisibilityState {
    boolean isVisible();
}
