// Stand-in for an unknown library listener host.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListenerHost {
    public final List listeners = new ArrayList();
}
