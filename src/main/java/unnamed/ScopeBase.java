package unnamed;

/**
 * An abstract base with no members; subclasses supply every n9 method.
 */
public abstract class ScopeBase implements n9 {
}
