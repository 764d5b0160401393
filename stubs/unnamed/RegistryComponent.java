// Stand-in for androidx.savedstate SavedStateProvider.
package unnamed;

public interface RegistryComponent {
}
