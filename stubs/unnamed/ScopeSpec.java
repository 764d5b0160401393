// Stand-in for foundation's BringIntoViewRequester (type only).
package unnamed;

public interface ScopeSpec {
}
