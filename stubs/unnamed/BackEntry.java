// Stand-in for androidx.activity-compose's BackHandler callback: registered on the activity's back dispatcher while in
// the composition; Back runs the latest onBack while enabled.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackEntry extends CallbackHolder implements Function1 {
    public Function0 onBack;
    public Context context;

    public BackEntry() {
        super(true);
    }

    public final void handleOnBackPressed() {
        this.onBack.invoke();
    }

    // DisposableEffect body.
    public final Object invoke(Object scope) {
        // Any other context registers nothing, where Compose's BackHandler throws when no back
        // dispatcher owner is found.
        if (this.context instanceof BaseActivity) {
            ((BaseActivity) this.context).getBackDispatcher().addCallback((LifecycleOwner) this.context, this);
        }
        return (DisposableEffectResult) this::remove;
    }
}
