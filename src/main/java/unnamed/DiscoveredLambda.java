/*
 * Renders the discovered computers and handles a click on one of them, depending on variant. The
 * composable invoke(composer, flags) either skips, shows a hint when the list is empty, or emits
 * one row per DeviceOption with dividers between the rows. For each row it builds a second
 * instance with variant 1 and its device field set; that instance is the Function0 click handler
 * DetailLambda receives.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 is the rows of the "On this network" card: each found computer with its address
 * (marked when paired), checked when it is the chosen address. Variant 1 is a row's click, which
 * picks device.
 */
public final class DiscoveredLambda implements Function2, Function0 {
    public final List devices;
    public final AppColors colors;
    public final String selectedHost;
    public final Function1 onSelect;
    public final Context context;
    public final int variant;
    public DeviceOption device;

    public DiscoveredLambda(List devices, AppColors colors, String selectedHost, Function1 onSelect, Context context, int variant) {
        this.devices = devices;
        this.colors = colors;
        this.selectedHost = selectedHost;
        this.onSelect = onSelect;
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The click reports the option stored in device, which the row loop sets right after
        // building this copy.
        this.onSelect.invoke(this.device);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) changed).intValue();
        // Passes bit 0 of flags, and whether the low two bits are other than 2, to shouldExecute.
        // When it declines, the group is skipped and nothing is emitted.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        AppColors colors = this.colors;
        TextStyle bodyStyle = ((AppTypography) composer.consume(Typography.LocalTypography)).bodyMedium;
        // The empty case uses its own replace group, keyed differently from the list's group, so
        // Compose keeps the slots of the two layouts apart.
        if (this.devices.isEmpty()) {
            composer.startReplaceGroup(1420950218);
            TextKt.Text("Nothing yet. Turn on Wi-Fi in Farpane on the computer, or type its address.", Modifiers.padding(EmptyModifier.INSTANCE, 16.0F, 14.0F),
                    colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131064);
            composer.endGroup(false);
            return Unit.INSTANCE;
        }

        composer.startReplaceGroup(1421107725);
        int index = 0;
        for (Object item : this.devices) {
            DeviceOption option = (DeviceOption) item;
            // Dividers go only between rows, never before the first one.
            if (index > 0) {
                DividerKt.HorizontalDivider(null, 0.0F, colors.outline, composer, 0);
            }

            // A fresh copy per row, so each click handler reports its own option.
            DiscoveredLambda pick = new DiscoveredLambda(this.devices, colors, this.selectedHost, this.onSelect, this.context, 1);
            pick.device = option;
            // A non-null AppUtils.findHost result for this address appends " · Paired" to the
            // shown address.
            String detail = AppUtils.findHost(this.context, option.address) != null ? option.address + " \u00b7 Paired" : option.address;
            // The row is checked only when its address equals selectedHost exactly; a null
            // selectedHost never matches, because equals is called on the address.
            new DetailLambda(colors, pick, option.address.equals(this.selectedHost), detail, option.name).invoke(composer, 0);
            index++;
        }

        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
