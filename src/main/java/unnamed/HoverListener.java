/*
 * Forwards every hover event on the view to DisplayActivity.handleTouch, passing 0 as its second
 * argument.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dalnozo.farpane.DisplayActivity;

public final class HoverListener implements View.OnHoverListener {
    public final DisplayActivity activity;

    public HoverListener(DisplayActivity activity) {
        this.activity = activity;
    }

    // A hovering pen (enter, move, exit) goes out as pen events without contact.
    @Override
    public final boolean onHover(View view, MotionEvent event) {
        this.activity.handleTouch(event, 0);
        // Returning true marks the hover event as consumed by this listener.
        return true;
    }
}
