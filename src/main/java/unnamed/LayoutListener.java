/*
 * Re-runs DisplayActivity.layoutTiles after every layout change of the view it is attached to.
 */
package unnamed;

import android.view.View;

import com.dalnozo.farpane.DisplayActivity;

public final class LayoutListener implements View.OnLayoutChangeListener {
    public final DisplayActivity activity;

    public LayoutListener(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs even when the bounds are unchanged; none of the coordinates are read.
        this.activity.layoutTiles();
    }
}
