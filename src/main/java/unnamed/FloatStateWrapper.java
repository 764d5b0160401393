/*
 * Exposes a property reference as a float provider by unboxing the property's current value on
 * every read; equality and hashing follow the wrapped property.
 */
package unnamed;

public final class FloatStateWrapper implements FloatProvider, DelegatingFunction {
    public final PropertyRef property;

    public FloatStateWrapper(PropertyRef property) {
        this.property = property;
    }

    @Override
    public final FunctionRef getDelegate() {
        return this.property;
    }

    @Override
    public final float getFloat() {
        return ((Number)this.property.get()).floatValue();
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both a float provider and a delegating function compares equal when
        // its delegate equals this property, not only instances of this class.
        if(other instanceof FloatProvider && other instanceof DelegatingFunction) {
            return this.property.equals(((DelegatingFunction)other).getDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.property.hashCode();
    }
}
