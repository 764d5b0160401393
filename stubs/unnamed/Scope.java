// Stand-in for runtime-saveable's SaverScope (type only).
package unnamed;

public interface Scope {
}
