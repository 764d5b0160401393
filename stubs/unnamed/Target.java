// Stand-in for the unknown receiver of the composable ComposeAction restarts.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Target {
    void render(Function0 action, Composer composer, int changed);
}
