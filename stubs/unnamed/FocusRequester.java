// Stand-in for Compose UI FocusRequester.
package unnamed;

public abstract class FocusRequester {
    public abstract void requestFocus();
}
