/*
 * Lets app blocks written against the app's Composer run under the runtime's ComposableLambdaImpl.
 * The public constructor builds an outer instance that owns the runtime lambda. It hands that
 * lambda a bridge instance (real == null) wrapping the block. A call on the outer instance records
 * its form and forwards to the runtime with the runtime composer. The bridge turns whatever
 * composer it receives back into the adapter before running the block.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * A composable lambda over the runtime's ComposableLambdaImpl. It takes the app's composer or the
 * runtime's; the app's block, held by a bridge (real == null), always gets the app's composer.
 */
public class ComposableLambda implements Function2, Function3, FunctionBase {
    public final ComposableLambdaImpl real;
    public final Object block;
    final ComposableLambda owner;
    // 2 or 3: the form the lambda was last invoked in (a merged app block may implement both)
    int form;

    /**
     * Bridge constructor: owner is the outer lambda whose recorded form this bridge reports as its
     * arity.
     */
    ComposableLambda(ComposableLambda owner, Object block) {
        this.real = null;
        this.block = block;
        this.owner = owner;
    }

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.block = null;
        this.owner = null;
        // The bridge is the block the runtime stores, so it is built first; passing this lets it
        // read the outer form later.
        this.real = new ComposableLambdaImpl(key, tracked, new ComposableLambda(this, block));
    }

    // The runtime casts the block to the function type of the form it invokes.
    @Override
    public final int getArity() {
        if (this.real != null) {
            return 2;
        }
        // form is 0 until the outer lambda is first invoked, so the bridge falls back to the
        // block's own type, preferring 2 when the block implements both.
        return this.owner.form != 0 ? this.owner.form : this.block instanceof Function2 ? 2 : 3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Composer.of accepts either composer and always yields the adapter, so both paths start
        // from it.
        Composer c = Composer.of(composer);
        if (this.real == null) {
            return ((Function2) this.block).invoke(c, changed);
        }
        // Recorded before delegating, so a getArity call on the bridge during this invocation
        // reports 2.
        this.form = 2;
        // The runtime takes its own composer and a plain int, so the adapter is unwrapped and
        // changed unboxed.
        return this.real.invoke(c.real, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object arg, Object composer, Object changed) {
        Composer c = Composer.of(composer);
        if (this.real == null) {
            return ((Function3) this.block).invoke(arg, c, changed);
        }
        // Same ordering as the two-argument form, reporting 3.
        this.form = 3;
        return this.real.invoke(arg, c.real, ((Number) changed).intValue());
    }
}
