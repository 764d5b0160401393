/*
 * Runs on each VisibilityState passed to invoke and acts only when its visibility differs from the
 * one held in themeSpec. It stores the new value in visibleState first, then starts Checks if now
 * visible with animate set, or stops them otherwise. Becoming visible may launch a LayoutTask
 * through sessionProvider; becoming hidden resets motionSpec. Returns Unit in every case.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VisibilityChangeHandler implements Function1 {
    public final ThemeSpec themeSpec;
    public final boolean animate;
    public final ServiceSpec spec;
    public final TextFieldValue textFieldValue;
    public final ScopeOptions scope;
    public final LayoutSpec layoutSpec;
    public final MotionSpec motionSpec;
    public final SessionProvider sessionProvider;
    public final ScopeSpec scopeSpec;


    public VisibilityChangeHandler(ThemeSpec themeSpec, boolean animate, ServiceSpec spec, TextFieldValue textFieldValue, ScopeOptions scope, LayoutSpec layoutSpec, MotionSpec motionSpec, SessionProvider sessionProvider, ScopeSpec scopeSpec) {
        this.themeSpec = themeSpec;
        this.animate = animate;
        this.spec = spec;
        this.textFieldValue = textFieldValue;
        this.scope = scope;
        this.layoutSpec = layoutSpec;
        this.motionSpec = motionSpec;
        this.sessionProvider = sessionProvider;
        this.scopeSpec = scopeSpec;
    }
    @Override
    public final Object invoke(Object value) {
        final ThemeSpec themeSpec = this.themeSpec;
        final VisibilityState state = (VisibilityState) value;
        // Equal states return at once, so repeated identical notifications do nothing.
        if (themeSpec.isVisible() != state.isVisible()) {
            // visibility changed
            boolean s = state.isVisible();
            themeSpec.visibleState.setValue(s);


            // isVisible is read back after the store, so the choice uses the value just written;
            // visible but not animated still stops Checks.
            if (themeSpec.isVisible() && animate) {
                Checks.start(spec, themeSpec, textFieldValue, scope, layoutSpec);
            } else {
                Checks.stop(themeSpec);
            }

            // once visible, a task runs for the current layout if there is one
            if (state.isVisible()) {
                var ls = themeSpec.currentLayout();
                if (ls != null) {
                    LayoutTask block = new LayoutTask(scopeSpec, textFieldValue, themeSpec, ls,layoutSpec,null, 2);
                    ColorMath.launch(sessionProvider, null, block,3);
                }
            }

            if (!state.isVisible()) {
                motionSpec.reset(null);
            }
        }
        return Unit.INSTANCE;
    }
}
