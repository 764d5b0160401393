// Stand-in for Compose foundation text context-menu state holder.
package unnamed;

import androidx.compose.runtime.State;

public class AnchorHolder {
    public State anchor;
}
