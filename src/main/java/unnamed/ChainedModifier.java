package unnamed;

public final class ChainedModifier implements zj0 {
    public final zj0 first;
    public final zj0 second;

    public ChainedModifier(zj0 modifier, zj0 modifier2) {
        this.first = modifier;
        this.second = modifier2;
    }

    public final Object a(BinaryFunction binaryFunction, Object obj) {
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

    public final boolean b(AlignmentSpec alignmentSpec) {
        return this.first.b(alignmentSpec) && this.second.b(alignmentSpec);
    }
}
