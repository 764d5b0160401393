// Stand-in for Compose material3 OutlinedTextFieldLayout (not carried).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLayout {
    public static void render(Function2 textField, Function3 placeholder, Function2 label, Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, Shape labelPosition, FloatStateWrapper labelProgress, Function1 onLabelMeasured, ContentFactory container, Function2 supporting, Insets padding, Composer composer, int changed, int changed1) {
        // Always throws; OutlinedTextFieldLayout lays these slots out.
        throw new UnsupportedOperationException("OutlinedTextFieldLayout");
    }
}
