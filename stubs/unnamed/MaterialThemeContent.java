// Stand-in for MaterialTheme's inner content (variant 2: ProvideTextStyle(bodyLarge, content); styles are explicit here).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialThemeContent implements Function2 {
    public final int variant;
    public final AppTypography typography;
    public final Function2 content;

    public MaterialThemeContent(int variant, AppTypography typography, Function2 content) {
        this.variant = variant;
        this.typography = typography;
        this.content = content;
    }

    public final Object invoke(Object composer, Object changed) {
        // This calls content straight away without ProvideTextStyle(typography.bodyLarge), which
        // MaterialTheme's inner content wraps around it.
        return this.content.invoke(composer, 0);
    }
}
