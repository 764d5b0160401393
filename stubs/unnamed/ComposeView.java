// Stand-in for Compose UI AndroidComposeView as owner: its View and a hook for when its lifecycle owner is known.
package unnamed;

import android.view.View;

public interface ComposeView {
    View getView();
    // Calls listener.invoke(lifecycleOwner) once the view's LifecycleOwner is available (now if it already is).
    void setOnReadyForComposition(ReadyListener listener);
}
