// Stand-in for an unknown Compose font-family key.
package unnamed;

public class FontFamilyKey {
}
