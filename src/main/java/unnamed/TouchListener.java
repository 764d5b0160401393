/*
 * Routes touches on the display surface. Stylus and eraser events go straight to the activity's
 * handleTouch. Finger events are dropped when there is no session or while palm rejection is
 * active. Otherwise each pointer change is forwarded with a code (0 for down, 1 for move, 2 for up
 * or cancel) together with the view's width and height.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dalnozo.farpane.DisplayActivity;

/** Pen and eraser go to handleTouch (type 17); fingers to forwardPointer (type 16) unless a pen is in use. */
public final class TouchListener implements View.OnTouchListener {
    public final DisplayActivity activity;

    public TouchListener(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        DisplayActivity activity = this.activity;
        // The action index names the pointer that changed, and that pointer's tool type decides
        // the route for the whole event.
        int index = event.getActionIndex();
        int tool = event.getToolType(index);
        if (tool == MotionEvent.TOOL_TYPE_STYLUS || tool == MotionEvent.TOOL_TYPE_ERASER) {
            activity.handleTouch(event, index);
            return true;
        }
        DisplayConnection connection = activity.session;
        // With no session the event is still consumed, so the view keeps receiving the gesture,
        // but nothing is forwarded.
        if (connection == null) {
            return true;
        }
        if (activity.pointerActive) {
            // Fingers are ignored while the pen was used in the last second (palm rejection).
            if (System.nanoTime() - activity.lastTouchNanos < 1000000000L) {
                return true;
            }
            activity.pointerActive = false;
        }
        float width = view.getWidth();
        float height = view.getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                DisplayActivity.forwardPointer(event, activity, connection, width, height, 0, index);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move event carries every active pointer at once, so each one is forwarded.
                // Down and up events forward only the pointer at the action index.
                for (int i = 0; i < event.getPointerCount(); i++) {
                    DisplayActivity.forwardPointer(event, activity, connection, width, height, 1, i);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                DisplayActivity.forwardPointer(event, activity, connection, width, height, 2, index);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel sends the up code for every pointer, so each one that was down gets an
                // end code.
                for (int i = 0; i < event.getPointerCount(); i++) {
                    DisplayActivity.forwardPointer(event, activity, connection, width, height, 2, i);
                }
                break;
            default:
                break;
        }
        // Returning true claims the gesture, so Android keeps delivering its later events to this
        // listener.
        return true;
    }
}
