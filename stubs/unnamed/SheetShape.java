// Stand-in for a shape-like parameter of a material3 sheet internal (type only).
package unnamed;

public interface SheetShape {
}
