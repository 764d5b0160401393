// Stand-in for Compose foundation CoreTextField bringSelectionEndIntoView suspend lambda (not carried).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LayoutTask implements Function2 {
    public final ScopeSpec requester;
    public final TextFieldValue value;
    public final ThemeSpec state;
    public final Object layout;
    public final LayoutSpec offsetMapping;
    public final int variant;
    public LayoutTask(ScopeSpec requester, TextFieldValue value, ThemeSpec state, Object layout, LayoutSpec offsetMapping, Object completion, int variant) {
        this.requester = requester;
        this.value = value;
        this.state = state;
        this.layout = layout;
        this.offsetMapping = offsetMapping;
        this.variant = variant;
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // This always throws, while Compose's lambda brings the selection end into view through
        // the requester.
        throw new UnsupportedOperationException("bringSelectionEndIntoView");
    }
}
