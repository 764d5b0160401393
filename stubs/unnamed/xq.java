// Stand-in for Compose UI DelegatingSoftwareKeyboardController (b = show).
package unnamed;

public abstract class xq implements o81 {
    public abstract void b();
}
