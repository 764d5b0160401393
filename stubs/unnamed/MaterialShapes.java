// Stand-in for material3's Shapes (type only).
package unnamed;

public final class MaterialShapes {
}
