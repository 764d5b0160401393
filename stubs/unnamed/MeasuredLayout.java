// Stand-in for Compose UI MeasureResult.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasuredLayout {
    int getWidth();
    int getHeight();
    Map getAlignmentLines();
    Function1 getRulers();
    void placeChildren();
}
