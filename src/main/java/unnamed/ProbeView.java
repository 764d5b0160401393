/*
 * A plain View that adds no drawing or measuring of its own; it only stores the callback given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** The 1x1 px helper view of the session screen. */
public final class ProbeView extends View {
    public final Function1 callback;

    public ProbeView(Context context, Function1 callback) {
        super(context);
        this.callback = callback;
    }
}
