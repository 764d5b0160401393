/*
 * Builds the rows of a settings screen, one row per kind, each a composable body that takes a
 * Composer and a flags number. Most kinds show a choice list: they map the current setting to an
 * index in a fixed value list, remember a selection callback that writes back through onChange,
 * and pass labels, index and callback to ResolutionChoices. The remembered callback is rebuilt
 * only when onChange or the settings object changed, or when nothing has been stored yet. Kinds 2
 * and 3 instead render whole sub-rows directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PreferenceItemLambda implements Function2 {
    /**
     * Selects the row; any kind other than 0 to 7 falls to the default branch, the input-mode
     * choice.
     */
    public final int kind;
    public final InputSettings settings;
    public final Function1 onChange;

    public PreferenceItemLambda(int kind, InputSettings settings, Function1 onChange) {
        this.kind = kind;
        this.settings = settings;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = 0;
        List listOf;
        // Default subtitle for kind 0, replaced when the input mode is anything but "virtual".
        String str = "Virtual devices";
        boolean zChanged;
        switch (this.kind) {
            case 0:
                int iIntValue = ((Integer) obj2).intValue();
                // The flags' low bit, and whether its two low bits equal 2, decide through
                // shouldExecute whether the row is drawn; otherwise the composer skips the group.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    InputSettings inputSettings = this.settings;
                    if (!inputSettings.inputMode.equals("virtual")) {
                        str = "GNOME input";
                    }
                    PairingScreensKt.SectionLabel("Input", str, composer, 6, 0);
                    // The gamepad hint follows the label and gets the same settings and onChange;
                    // kind 3 renders the same hint on its own.
                    PairingScreensKt.GamepadHint(inputSettings, this.onChange, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    listOf = ListUtils.listOf("auto", "landscape", "portrait");
                    List listOf2 = ListUtils.listOf("Auto", "Landscape", "Portrait");
                    // An orientation not in the value list gives index -1, so the selection falls
                    // back to the first entry, "auto".
                    int iIndexOf2 = listOf.indexOf(this.settings.orientation);
                    if (iIndexOf2 >= 0) {
                        i = iIndexOf2;
                    }
                    Function1 alignmentSpec = this.onChange;
                    InputSettings inputSettings2 = this.settings;
                    // Bitwise OR keeps both changed calls running on every pass, so the composer
                    // sees the same sequence of checks whether or not the first one reports a
                    // change.
                    zChanged = composer.changed(alignmentSpec) | composer.changed(inputSettings2);
                    Object objRememberedValue = composer.rememberedValue();
                    // Empty.sentinel marks a slot with no stored value, so the first composition
                    // always creates and stores the callback.
                    if (zChanged || objRememberedValue == Empty.sentinel) {
                        // The trailing number is what tells this callback apart from the touch,
                        // pen and input-mode ones built from the same class; each branch uses its
                        // own number.
                        objRememberedValue = new ListSelectionCallback(alignmentSpec, inputSettings2, listOf, 2);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // Labels are shown while the value list went into the callback; both lists are
                    // in the same order, so position i of one matches position i of the other.
                    PairingScreensKt.ResolutionChoices(listOf2, i, (Function1) objRememberedValue, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // Kinds 2 and 3 render without checking shouldExecute, and pass
                // ChangedFlags.update(1) instead of the received flags.
                PairingScreensKt.OrientationOption(this.settings, this.onChange, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                PairingScreensKt.GamepadHint(this.settings, this.onChange, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 4:
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    List listOf3 = ListUtils.listOf("Auto", "H.265", "H.264");
                    // The labels are matched by position to codecOptions, so their order must
                    // follow that list's order.
                    int iIndexOf3 = PairingScreensKt.codecOptions.indexOf(this.settings.codec);
                    if (iIndexOf3 >= 0) {
                        i = iIndexOf3;
                    }
                    Function1 alignmentSpec2 = this.onChange;
                    InputSettings inputSettings3 = this.settings;
                    zChanged = composer.changed(alignmentSpec2) | composer.changed(inputSettings3);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged || objRememberedValue2 == Empty.sentinel) {
                        // The codec row uses IndexCallback with 6 and the bitrate row uses 0; this
                        // callback gets no value list, only the settings and onChange.
                        objRememberedValue2 = new IndexCallback(6, inputSettings3, alignmentSpec2);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    PairingScreensKt.ResolutionChoices(listOf3, i, (Function1) objRememberedValue2, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                int iIntValue4 = ((Integer) obj2).intValue();
                List list = PairingScreensKt.bitrateOptions;
                if (composer.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // Integer division truncates, so 2500 is labelled "2"; the labels keep
                    // bitrateOptions' order, which the index lookup below relies on.
                    ArrayList arrayList = new ArrayList(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        int iIntValue5 = ((Number) it.next()).intValue();
                        // Labels show the bitrate divided by 1000, or "Auto" for 0
                        arrayList.add(iIntValue5 == 0 ? "Auto" : String.valueOf(iIntValue5 / 1000));
                    }
                    // A bitrate not offered in bitrateOptions selects the first option.
                    int iIndexOf4 = list.indexOf(this.settings.kbps);
                    if (iIndexOf4 >= 0) {
                        i = iIndexOf4;
                    }
                    Function1 alignmentSpec3 = this.onChange;
                    InputSettings inputSettings4 = this.settings;
                    zChanged = composer.changed(alignmentSpec3) | composer.changed(inputSettings4);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (zChanged || objRememberedValue3 == Empty.sentinel) {
                        objRememberedValue3 = new IndexCallback(0, inputSettings4, alignmentSpec3);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    PairingScreensKt.ResolutionChoices(arrayList, i, (Function1) objRememberedValue3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                int iIntValue6 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    listOf = ListUtils.listOf("direct", "trackpad");
                    List listOf4 = ListUtils.listOf("Touch screen", "Trackpad");
                    // An unknown touch mode falls back to index 0, "direct".
                    int iIndexOf5 = listOf.indexOf(this.settings.touchMode);
                    if (iIndexOf5 >= 0) {
                        i = iIndexOf5;
                    }
                    Function1 alignmentSpec4 = this.onChange;
                    InputSettings inputSettings5 = this.settings;
                    zChanged = composer.changed(alignmentSpec4) | composer.changed(inputSettings5);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChanged || objRememberedValue4 == Empty.sentinel) {
                        objRememberedValue4 = new ListSelectionCallback(alignmentSpec4, inputSettings5, listOf, 0);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    PairingScreensKt.ResolutionChoices(listOf4, i, (Function1) objRememberedValue4, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                int iIntValue7 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    listOf = ListUtils.listOf("tablet", "pointer");
                    List listOf5 = ListUtils.listOf("Drawing tablet", "Mouse");
                    // An unknown pen mode falls back to index 0, "tablet".
                    int iIndexOf6 = listOf.indexOf(this.settings.penMode);
                    if (iIndexOf6 >= 0) {
                        i = iIndexOf6;
                    }
                    Function1 alignmentSpec5 = this.onChange;
                    InputSettings inputSettings6 = this.settings;
                    zChanged = composer.changed(alignmentSpec5) | composer.changed(inputSettings6);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (zChanged || objRememberedValue5 == Empty.sentinel) {
                        objRememberedValue5 = new ListSelectionCallback(alignmentSpec5, inputSettings6, listOf, 1);
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    PairingScreensKt.ResolutionChoices(listOf5, i, (Function1) objRememberedValue5, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int iIntValue8 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    listOf = ListUtils.listOf("gnome", "virtual");
                    List listOf6 = ListUtils.listOf("GNOME", "Virtual devices");
                    // An unknown input mode falls back to "gnome", which matches kind 0's subtitle
                    // treating anything but "virtual" as GNOME input.
                    int iIndexOf7 = listOf.indexOf(this.settings.inputMode);
                    if (iIndexOf7 >= 0) {
                        i = iIndexOf7;
                    }
                    Function1 alignmentSpec6 = this.onChange;
                    InputSettings inputSettings7 = this.settings;
                    zChanged = composer.changed(alignmentSpec6) | composer.changed(inputSettings7);
                    Object objRememberedValue6 = composer.rememberedValue();
                    if (zChanged || objRememberedValue6 == Empty.sentinel) {
                        objRememberedValue6 = new ListSelectionCallback(alignmentSpec6, inputSettings7, listOf, 3);
                        composer.updateRememberedValue(objRememberedValue6);
                    }
                    PairingScreensKt.ResolutionChoices(listOf6, i, (Function1) objRememberedValue6, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Alternative constructor with the kind last; the int before it is not stored.
     */
    public PreferenceItemLambda(InputSettings settings, Function1 onChange, int i, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.onChange = onChange;
    }
}
