package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierElement extends dk0 implements xj0 {
    public final boolean enabled;
    public final Function1 callback;

    public ModifierElement(Function1 callback, boolean enabled) {
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final yj0 d() {
        return new hn(this.enabled, false, this.callback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModifierElement) {
                ModifierElement other = (ModifierElement) obj;
                // The callback is compared by identity, so a new callback instance each time makes
                // the elements unequal.
                return this.enabled == other.enabled && this.callback == other.callback;
            }
            return false;
        }
        return true;
    }

    @Override
    public final void f(yj0 node) {
        hn target = (hn) node;
        target.s = this.enabled;
        target.u = this.callback;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled) * 31;
        return this.callback.hashCode() + result;
    }
}
