// Stand-in for an unknown library base class.
package unnamed;

public abstract class Fallback {
}
