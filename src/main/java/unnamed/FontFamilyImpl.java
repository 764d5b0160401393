/*
 * Passes a family key and its variants to FontFamilyBase and adds nothing of its own.
 */
package unnamed;

public final class FontFamilyImpl extends FontFamilyBase {
    public FontFamilyImpl(FontFamilyKey familyKey, FontVariant[] variantList) {
        super(familyKey, variantList);
    }
}
