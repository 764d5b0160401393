// Stand-in for the restart lambdas of material3's MaterialTheme (MaterialTheme.Panel; variant 1: MaterialTheme.PanelWithDefaults).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialThemeRestart implements Function2 {
    public final AppColors colors;
    public final MotionScheme motion;
    public final MaterialShapes shapes;
    public final AppTypography typography;
    public final Function2 content;
    public final int changed;
    public final int variant;

    public MaterialThemeRestart(AppColors colors, MotionScheme motion, MaterialShapes shapes, AppTypography typography, Function2 content, int changed, int variant) {
        this.colors = colors;
        this.motion = motion;
        this.shapes = shapes;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    public final Object invoke(Object composer, Object changed) {
        if (this.variant == 0) {
            MaterialTheme.Panel(this.colors, this.motion, this.shapes, this.typography, this.content, (Composer) composer, ChangedFlags.update(this.changed | 1));
        } else {
            MaterialTheme.PanelWithDefaults(this.colors, this.shapes, this.typography, this.content, (Composer) composer, ChangedFlags.update(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
