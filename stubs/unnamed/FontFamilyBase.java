// Stand-in for an unknown Compose font-family base class.
package unnamed;

public class FontFamilyBase {
    public final FontFamilyKey key;
    public final FontVariant[] variants;
    public FontFamilyBase(FontFamilyKey key, FontVariant[] variants) {
        this.key = key;
        this.variants = variants;
    }
}
