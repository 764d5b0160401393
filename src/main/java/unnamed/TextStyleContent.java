package unnamed;

import java.util.List;

public final class TextStyleContent implements d20 {
    public final List items;
    public final float spacing;
    public final z10 onSelect;
    public final z10 onTextChange;

    public TextStyleContent(List items, float spacing, z10 onSelect, z10 onTextChange, int flags) {
        this.items = items;
        this.spacing = spacing;
        this.onSelect = onSelect;
        this.onTextChange = onTextChange;
    }

    @Override
    public final Object h(Object obj, Object changed) {
        w20 composer = (w20) obj;
        ((Integer) changed).getClass();
        // The flags argument is not stored, and the call always gets zo.O(1) whatever changed
        // value comes in.
        int updated = zo.O(1);
        PairingScreensKt.BitrateChart(this.items, this.spacing, this.onSelect, this.onTextChange, composer, updated);
        return xj1.a;
    }
}
