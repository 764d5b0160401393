package unnamed;

public final class TextFieldValue {
    public final AnnotatedString text;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(AnnotatedString text, long selection, TextRange composition) {
        this.text = text;
        // The selection is clamped with TextRangeKt.coerceIn to the text length, and so is any composition, so
        // neither can point past the end.
        this.selection = TextRangeKt.coerceIn(selection, text.text.length());
        this.composition = composition != null ? new TextRange(TextRangeKt.coerceIn(composition.packedValue, text.text.length())) : null;
    }

    /**
     * Mask bit 1 keeps the old text and bit 2 keeps the old selection. Bit 4 keeps the
     * composition; without it the composition becomes null. Example: mask 5 replaces only the
     * selection.
     */
    public static TextFieldValue copy(TextFieldValue textFieldValue, AnnotatedString text, long selection, int mask) {
        if ((mask & 1) != 0) {
            text = textFieldValue.text;
        }
        if ((mask & 2) != 0) {
            selection = textFieldValue.selection;
        }
        TextRange composition = (mask & 4) != 0 ? textFieldValue.composition : null;
        textFieldValue.getClass();
        return new TextFieldValue(text, selection, composition);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue other = (TextFieldValue) obj;
        long selection = other.selection;
        // Selection is compared with TextRange.areEqual, and composition and text with
        // Equality.areEqual, which accepts null compositions.
        return TextRange.areEqual(this.selection, selection) && Equality.areEqual(this.composition, other.composition) && Equality.areEqual(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode() * 31;
        int combined = Hashes.combineLong(result, 31, this.selection);
        TextRange composition = this.composition;
        return combined + (composition != null ? Long.hashCode(composition.packedValue) : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + TextRange.toString(this.selection) + ", composition=" + this.composition + ')';
    }

    /**
     * Mask bit 1 forces empty text and bit 2 forces selection TextRange.Zero. The composition is always
     * null.
     */
    public TextFieldValue(String str, long selection, int mask) {
        this(new AnnotatedString((mask & 1) != 0 ? "" : str), (mask & 2) != 0 ? TextRange.Zero : selection, null);
    }
}
