// Stand-in for a state-like parameter of a material3 sheet internal (type only).
package unnamed;

public final class SheetState {
}
