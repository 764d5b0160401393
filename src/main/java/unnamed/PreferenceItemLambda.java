package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PreferenceItemLambda implements BinaryFunction {
    public final int kind;
    public final InputSettings settings;
    public final AlignmentSpec onChange;

    public PreferenceItemLambda(int kind, InputSettings settings, AlignmentSpec onChange) {
        this.kind = kind;
        this.settings = settings;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w20 composer = (w20) obj;
        int i = 0;
        List listOf;
        String str = "Virtual devices";
        boolean zChanged;
        switch (this.kind) {
            case 0:
                int iIntValue = ((Integer) obj2).intValue();
                if (composer.O(iIntValue & 1, (iIntValue & 3) != 2)) {
                    InputSettings inputSettings = this.settings;
                    if (!inputSettings.driver.equals("virtual")) {
                        str = "GNOME input";
                    }
                    PairingScreensKt.SectionLabel("Input", str, composer, 6, 0);
                    PairingScreensKt.GamepadHint(inputSettings, this.onChange, composer, 0);
                } else {
                    composer.R();
                }
                return xj1.a;
            case 1:
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer.O(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    listOf = ListUtils.listOf("auto", "landscape", "portrait");
                    List listOf2 = ListUtils.listOf("Auto", "Landscape", "Portrait");
                    int iIndexOf2 = listOf.indexOf(this.settings.orientation);
                    if (iIndexOf2 >= 0) {
                        i = iIndexOf2;
                    }
                    AlignmentSpec alignmentSpec = this.onChange;
                    InputSettings inputSettings2 = this.settings;
                    zChanged = composer.f(alignmentSpec) | composer.f(inputSettings2);
                    Object objRememberedValue = composer.L();
                    if (zChanged || objRememberedValue == gl.a) {
                        objRememberedValue = new ListSelectionCallback(alignmentSpec, inputSettings2, listOf, 2);
                        composer.f0(objRememberedValue);
                    }
                    PairingScreensKt.ResolutionChoices(listOf2, i, (AlignmentSpec) objRememberedValue, composer, 6);
                } else {
                    composer.R();
                }
                return xj1.a;
            case 2:
                ((Integer) obj2).intValue();
                PairingScreensKt.OrientationOption(this.settings, this.onChange, composer, ChangedFlags.update(1));
                return xj1.a;
            case 3:
                ((Integer) obj2).intValue();
                PairingScreensKt.GamepadHint(this.settings, this.onChange, composer, ChangedFlags.update(1));
                return xj1.a;
            case 4:
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer.O(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    List listOf3 = ListUtils.listOf("Auto", "H.265", "H.264");
                    int iIndexOf3 = PairingScreensKt.codecOptions.indexOf(this.settings.codec);
                    if (iIndexOf3 >= 0) {
                        i = iIndexOf3;
                    }
                    AlignmentSpec alignmentSpec2 = this.onChange;
                    InputSettings inputSettings3 = this.settings;
                    zChanged = composer.f(alignmentSpec2) | composer.f(inputSettings3);
                    Object objRememberedValue2 = composer.L();
                    if (zChanged || objRememberedValue2 == gl.a) {
                        objRememberedValue2 = new IndexCallback(6, inputSettings3, alignmentSpec2);
                        composer.f0(objRememberedValue2);
                    }
                    PairingScreensKt.ResolutionChoices(listOf3, i, (AlignmentSpec) objRememberedValue2, composer, 6);
                } else {
                    composer.R();
                }
                return xj1.a;
            case 5:
                int iIntValue4 = ((Integer) obj2).intValue();
                List list = PairingScreensKt.bitrateOptions;
                if (composer.O(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    ArrayList arrayList = new ArrayList(ListUtils.copyOf(list));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        int iIntValue5 = ((Number) it.next()).intValue();
                        // Labels show the bitrate divided by 1000, or "Auto" for 0
                        arrayList.add(iIntValue5 == 0 ? "Auto" : String.valueOf(iIntValue5 / 1000));
                    }
                    int iIndexOf4 = list.indexOf(this.settings.bitrate);
                    if (iIndexOf4 >= 0) {
                        i = iIndexOf4;
                    }
                    AlignmentSpec alignmentSpec3 = this.onChange;
                    InputSettings inputSettings4 = this.settings;
                    zChanged = composer.f(alignmentSpec3) | composer.f(inputSettings4);
                    Object objRememberedValue3 = composer.L();
                    if (zChanged || objRememberedValue3 == gl.a) {
                        objRememberedValue3 = new IndexCallback(0, inputSettings4, alignmentSpec3);
                        composer.f0(objRememberedValue3);
                    }
                    PairingScreensKt.ResolutionChoices(arrayList, i, (AlignmentSpec) objRememberedValue3, composer, 0);
                } else {
                    composer.R();
                }
                return xj1.a;
            case 6:
                int iIntValue6 = ((Integer) obj2).intValue();
                if (composer.O(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    listOf = ListUtils.listOf("direct", "trackpad");
                    List listOf4 = ListUtils.listOf("Touch screen", "Trackpad");
                    int iIndexOf5 = listOf.indexOf(this.settings.touchMode);
                    if (iIndexOf5 >= 0) {
                        i = iIndexOf5;
                    }
                    AlignmentSpec alignmentSpec4 = this.onChange;
                    InputSettings inputSettings5 = this.settings;
                    zChanged = composer.f(alignmentSpec4) | composer.f(inputSettings5);
                    Object objRememberedValue4 = composer.L();
                    if (zChanged || objRememberedValue4 == gl.a) {
                        objRememberedValue4 = new ListSelectionCallback(alignmentSpec4, inputSettings5, listOf, 0);
                        composer.f0(objRememberedValue4);
                    }
                    PairingScreensKt.ResolutionChoices(listOf4, i, (AlignmentSpec) objRememberedValue4, composer, 6);
                } else {
                    composer.R();
                }
                return xj1.a;
            case 7:
                int iIntValue7 = ((Integer) obj2).intValue();
                if (composer.O(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    listOf = ListUtils.listOf("tablet", "pointer");
                    List listOf5 = ListUtils.listOf("Drawing tablet", "Mouse");
                    int iIndexOf6 = listOf.indexOf(this.settings.pointerType);
                    if (iIndexOf6 >= 0) {
                        i = iIndexOf6;
                    }
                    AlignmentSpec alignmentSpec5 = this.onChange;
                    InputSettings inputSettings6 = this.settings;
                    zChanged = composer.f(alignmentSpec5) | composer.f(inputSettings6);
                    Object objRememberedValue5 = composer.L();
                    if (zChanged || objRememberedValue5 == gl.a) {
                        objRememberedValue5 = new ListSelectionCallback(alignmentSpec5, inputSettings6, listOf, 1);
                        composer.f0(objRememberedValue5);
                    }
                    PairingScreensKt.ResolutionChoices(listOf5, i, (AlignmentSpec) objRememberedValue5, composer, 6);
                } else {
                    composer.R();
                }
                return xj1.a;
            default:
                int iIntValue8 = ((Integer) obj2).intValue();
                if (composer.O(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    listOf = ListUtils.listOf("gnome", "virtual");
                    List listOf6 = ListUtils.listOf("GNOME", "Virtual devices");
                    int iIndexOf7 = listOf.indexOf(this.settings.driver);
                    if (iIndexOf7 >= 0) {
                        i = iIndexOf7;
                    }
                    AlignmentSpec alignmentSpec6 = this.onChange;
                    InputSettings inputSettings7 = this.settings;
                    zChanged = composer.f(alignmentSpec6) | composer.f(inputSettings7);
                    Object objRememberedValue6 = composer.L();
                    if (zChanged || objRememberedValue6 == gl.a) {
                        objRememberedValue6 = new ListSelectionCallback(alignmentSpec6, inputSettings7, listOf, 3);
                        composer.f0(objRememberedValue6);
                    }
                    PairingScreensKt.ResolutionChoices(listOf6, i, (AlignmentSpec) objRememberedValue6, composer, 6);
                } else {
                    composer.R();
                }
                return xj1.a;
        }
    }

    public PreferenceItemLambda(InputSettings settings, AlignmentSpec onChange, int i, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.onChange = onChange;
    }
}
