/*
 * Holds a piece of text alongside a substitute for it, a flag telling which of the two is shown,
 * and a layout cache. The original text is final, while the substitute, the flag and the cache can
 * change after construction.
 */
package unnamed;

public final class TextSubstitution {
    public final String originalText;
    public String substitutedText;
    public boolean isShowingSubstitution;
    public ParagraphLayoutCache layoutCache;

    public TextSubstitution(String original, String substitution) {
        this.originalText = original;
        this.substitutedText = substitution;
        this.isShowingSubstitution = false;
        // A new instance starts with the original shown and no cached layout.
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution other = (TextSubstitution) obj;
        if (!Equality.areEqual(this.originalText, other.originalText)) {
            return false;
        }
        if (!Equality.areEqual(this.substitutedText, other.substitutedText)) {
            return false;
        }
        if (this.isShowingSubstitution != other.isShowingSubstitution) {
            return false;
        }
        // equals and hashCode both cover all four fields, so two instances are equal only if they
        // also agree on the flag and hold equal caches.
        return Equality.areEqual(this.layoutCache, other.layoutCache);
    }

    @Override
    public final int hashCode() {
        int combined = Hashes.combineBoolean(Hashes.combineString(this.originalText.hashCode() * 31, 31, this.substitutedText), 31, this.isShowingSubstitution);
        ParagraphLayoutCache cache = this.layoutCache;
        // A null cache adds 0 to the hash, matching equals, which counts two null caches as equal.
        return combined + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        // toString prints only the cache and the flag, not either text.
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ')';
    }
}
