// Stand-in for Compose UI FocusRequester (a = requestFocus).
package unnamed;

public abstract class a00 {
    public abstract void requestFocus();
    public static void a(a00 requester) {
        requester.requestFocus();
    }
}
