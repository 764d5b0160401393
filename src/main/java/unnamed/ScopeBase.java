package unnamed;

/**
 * An abstract base with no members; subclasses supply every ScopeApi method.
 */
public abstract class ScopeBase implements ScopeApi {
}
