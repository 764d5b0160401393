// Stand-in for Compose UI ImeOptions.
package unnamed;

public class ScopeOptions {
}
