// Stand-in for an unknown Compose font variant.
package unnamed;

public class FontVariant {
}
