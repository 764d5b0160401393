// Stand-in for an unknown library interface.
package unnamed;

public interface ScopeApi {
}
