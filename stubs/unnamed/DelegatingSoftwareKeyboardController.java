// Stand-in for Compose UI DelegatingSoftwareKeyboardController.
package unnamed;

public abstract class DelegatingSoftwareKeyboardController implements SoftwareKeyboardController {
    public abstract void show();
}
