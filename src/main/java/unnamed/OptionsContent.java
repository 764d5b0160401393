/*
 * Serves two roles from one object. As a Function2 it composes the Display card's scale chart. It
 * reads the current scale from the InputSettings in state, gives a variant-3 copy of itself to the
 * chart as the size mapper, and saves a pick through PreferenceUpdater 5. As a Function1 it turns
 * a scale into a pixel size with PairingScreensKt.scaledSize. Neither invoke reads variant, so the
 * interface the caller uses picks the role.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variant 2 is the Resolution choices of the Display card (a chart of the scale options, saved by
 * PreferenceUpdater 5); variant 3 maps a scale to its size in pixels.
 */
public final class OptionsContent implements Function2, Function1 {
    public final List options;
    public final ResolutionInfo device;
    public final ValuePair decoder;
    public final SettingsStore settings;
    public final MutableState state;
    public final int variant;

    public OptionsContent(List options, ResolutionInfo device, ValuePair decoder, SettingsStore settings, MutableState state, int variant) {
        this.options = options;
        this.device = device;
        this.decoder = decoder;
        this.settings = settings;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scale) {
        // Unboxes any Number, so a Float or a Double scale both work.
        return PairingScreensKt.scaledSize(this.device, this.decoder, ((Number) scale).floatValue());
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            float selected = ((InputSettings) this.state.getValue()).scale;
            OptionsContent toSize = new OptionsContent(this.options, this.device, this.decoder, this.settings, this.state, 3);
            PairingScreensKt.BitrateChart(this.options, selected, toSize, new PreferenceUpdater(this.settings, this.state, 5), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
