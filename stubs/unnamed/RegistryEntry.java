// Stand-in for an unknown library registry entry.
package unnamed;

public class RegistryEntry {
}
