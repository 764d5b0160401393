/*
 * Pairs an annotated text with its offset mapping as a value object: equality, hashing and
 * printing all use both fields.
 */
package unnamed;

public final class TransformedText {
    public final AnnotatedText text;
    public final LayoutSpec offsetMapping;

    public TransformedText(AnnotatedText annotatedText, LayoutSpec layoutSpec) {
        this.text = annotatedText;
        this.offsetMapping = layoutSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedText)) {
            return false;
        }
        TransformedText transformedText = (TransformedText) obj;
        return Equality.areEqual(this.text, transformedText.text) && this.offsetMapping.equals(transformedText.offsetMapping);
    }

    public final int hashCode() {
        // Combines the hashes of both fields, so objects that equals finds equal (it compares the
        // same two fields) also hash alike.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
