// Stand-in for Compose UI's UiApplier: applies the composition's node changes to Android ViewGroups.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.AbstractApplier;

import java.util.ArrayList;

public final class ViewApplier extends AbstractApplier<View> {
    public ViewApplier(View root) {
        super(root);
    }

    public final void onBeginChanges() {
        NodeFactory.context = getRoot().getContext();
    }

    public final void insertTopDown(int index, View node) {
        ((ViewGroup) getCurrent()).addView(node, index);
        Modifiers.place(node);
    }

    /**
     * Empty: nodes are added top-down here, whereas Compose UI's UiApplier inserts bottom-up and
     * ignores insertTopDown.
     */
    public final void insertBottomUp(int index, View node) {
    }

    public final void remove(int index, int count) {
        ((ViewGroup) getCurrent()).removeViews(index, count);
    }

    public final void move(int from, int to, int count) {
        ViewGroup group = (ViewGroup) getCurrent();
        ArrayList<View> moved = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            moved.add(group.getChildAt(from + i));
        }
        group.removeViews(from, count);
        int dest = to > from ? to - count : to;
        for (int i = 0; i < count; i++) {
            group.addView(moved.get(i), dest + i);
        }
    }

    protected final void onClear() {
        ((ViewGroup) getRoot()).removeAllViews();
    }
}
