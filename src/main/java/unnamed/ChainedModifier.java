package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChainedModifier implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public ChainedModifier(Modifier modifier, Modifier modifier2) {
        this.first = modifier;
        this.second = modifier2;
    }

    public final Object a(Function2 binaryFunction, Object obj) {
        return this.second.a(binaryFunction, this.first.a(binaryFunction, obj));
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ChainedModifier) {
            ChainedModifier chainedModifier = (ChainedModifier) obj;
            if (this.first.equals(chainedModifier.first) && Equality.areEqual(this.second, chainedModifier.second)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.second.hashCode() * 31 + this.first.hashCode();
    }

    public final String toString() {
        return "[" + ((String) a(Defaults2.CONCAT, "")) + "]";
    }

    public final boolean b(Function1 alignmentSpec) {
        return this.first.b(alignmentSpec) && this.second.b(alignmentSpec);
    }
}
