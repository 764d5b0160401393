// Stand-in for androidx.activity lazy initializer of the back dispatcher (variant 10).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DispatcherInit implements Function0 {
    public final int variant;
    public final BackInvokedRegistrar registrar;
    public DispatcherInit(int variant, BackInvokedRegistrar registrar) {
        this.variant = variant;
        this.registrar = registrar;
    }
    @Override
    public final Object invoke() {
        return new DispatcherHolder(new CallbackDispatcher(this.registrar.onBackPressed));
    }
}
