/*
 * SpanNode built either with no style or with a given SpanStyle.
 */
package unnamed;

public final class SpanNode extends SpanNodeBase {
    public SpanNode() {
    }

    public SpanNode(SpanStyle style) {
        super(style);
    }
}
