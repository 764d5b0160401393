// Stand-in for an unknown library holder of a registration state.
package unnamed;

import androidx.compose.runtime.State;

public class EntryHolder {
    public State state;
}
