/*
 * Keeps the scope, density, font resolver, spec and payload for a painter, along with a default
 * size computed once at construction. The changed state is set to true whenever update replaces
 * inputs, so anything reading it can react.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class PainterState {
    public PainterScope scope;
    public PixelDensity density;
    public FontResolver fontResolver;
    public ModifierSpec spec;
    public Object payload;
    public final MutableState changed;
    public long defaultSize;

    public PainterState(PainterScope scope, PixelDensity density, FontResolver fontResolver, ModifierSpec spec, Object payload) {
        this.scope = scope;
        this.density = density;
        this.fontResolver = fontResolver;
        this.spec = spec;
        this.payload = payload;
        this.changed = UiStates.mutableStateOf(Boolean.TRUE);
        FontResolver resolver = this.fontResolver;
        PixelDensity currentDensity = this.density;
        ModifierSpec currentSpec = this.spec;
        this.defaultSize = TextSizes.defaultSize(currentSpec, currentDensity, resolver);
    }

    /**
     * Each set bit of mask keeps the stored value instead of the argument: 1 for scope, 2 for
     * density and 8 for spec. The font resolver and payload are always kept. With mask 2, scope
     * and spec come from the arguments and density stays.
     */
    public static void update(PainterState state, PainterScope scope, PixelDensity density, ModifierSpec spec, int mask) {
        PainterScope newScope = (mask & 1) == 0 ? scope : state.scope;
        PixelDensity newDensity = (mask & 2) == 0 ? density : state.density;
        FontResolver newResolver = state.fontResolver;
        ModifierSpec newSpec = (mask & 8) == 0 ? spec : state.spec;
        Object payload = state.payload;
        PainterScope currentScope = state.scope;
        PixelDensity currentDensity = state.density;
        MutableState changed = state.changed;
        // The scope is compared by reference and the other inputs by equality; when nothing
        // differs, the state is left as it is.
        if(newScope == currentScope && Equality.areEqual(newDensity, currentDensity) && Equality.areEqual(newResolver, state.fontResolver) && Equality.areEqual(newSpec, state.spec)) {
            if(!Equality.areEqual(payload, state.payload)) {
                state.payload = payload;
                changed.setValue(Boolean.TRUE);
            }
            return;
        }
        // defaultSize is not recomputed here.
        state.scope = newScope;
        state.density = newDensity;
        state.fontResolver = newResolver;
        state.spec = newSpec;
        changed.setValue(Boolean.TRUE);
    }
}
