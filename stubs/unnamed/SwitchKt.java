// Stand-in for material3's Switch: an android.widget.Switch whose checked state follows the composition.
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    /**
     * colors is ignored here, unlike material3, which applies it to the switch.
     */
    public static void Switch(boolean checked, Function1 onCheckedChange, boolean enabled, Object colors, Composer composer, int changed) {
        Updaters.begin(composer, NodeFactory.SWITCH);
        Updaters.set(NodeSetter.SWITCH, composer, Arrays.asList(checked, onCheckedChange, enabled));
        Updaters.end(composer);
    }
}
