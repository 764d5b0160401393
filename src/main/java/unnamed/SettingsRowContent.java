/*
 * Composes one choice row whose selected index comes from the uiScale in state. The settings and
 * state it holds go to the PreferenceUpdater that saves a pick.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The "Size on screen, %" choices: Auto and the UI scales of PairingScreensKt.resolutionScales, saved by PreferenceUpdater 4.
public final class SettingsRowContent implements Function2 {
    public final SettingsStore settings;
    public final MutableState state;
    public final int variant;

    public SettingsRowContent(SettingsStore settings, MutableState state, int variant) {
        this.settings = settings;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // indexOf gives -1 when uiScale is not in resolutionScales, which includes the stored
            // default 0.0 if the list lacks it. -1 is then shown as the first label, Auto.
            int selected = PairingScreensKt.resolutionScales.indexOf(((InputSettings) this.state.getValue()).uiScale);
            PairingScreensKt.ResolutionChoices(ListUtils.listOf(new String[]{"Auto", "100", "133", "167", "200"}), selected < 0 ? 0 : selected,
                    new PreferenceUpdater(this.settings, this.state, 4), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
