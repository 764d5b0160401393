// Stand-in for Compose UI SoftwareKeyboardController.
package unnamed;

public interface SoftwareKeyboardController {
}
