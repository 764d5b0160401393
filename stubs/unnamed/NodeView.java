// Stand-in for Compose UI's LayoutNode as a View: Column and Row are a vertical or horizontal LinearLayout, a Box stacks its
// children at the alignment like a FrameLayout; under verticalScroll it measures its children unbounded and scrolls by drag.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

public final class NodeView extends LinearLayout {
    public MeasurePolicy policy;
    public boolean scrolls;
    public Function1 onSize;
    private int contentHeight;
    private float lastY;
    private boolean dragging;

    public NodeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public final void setPolicy(MeasurePolicy policy) {
        this.policy = policy;
        setOrientation(policy.kind == 1 ? HORIZONTAL : VERTICAL);
        setGravity(policy.gravity);
        int space = Math.round(policy.space * getResources().getDisplayMetrics().density);
        if (space > 0 && policy.kind != 2) {
            GradientDrawable gap = new GradientDrawable();
            gap.setSize(space, space);
            setDividerDrawable(gap);
            setShowDividers(SHOW_DIVIDER_MIDDLE);
        } else {
            setShowDividers(SHOW_DIVIDER_NONE);
        }
        for (int i = 0; i < getChildCount(); i++) {
            Modifiers.place(getChildAt(i));
        }
    }

    private boolean box() {
        return this.policy != null && this.policy.kind == 2;
    }

    // As in Compose, a child that fills an axis, or has a weight on the main axis, makes a bounded (AT_MOST) parent take all of it.
    private int fill(int spec, boolean width) {
        for (int i = 0; MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST && i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE && ((width ? lp.width : lp.height) == -1 || lp.weight > 0 && !box() && (getOrientation() == HORIZONTAL) == width)) {
                return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY);
            }
        }
        return spec;
    }

    protected final void onMeasure(int widthSpec, int heightSpec) {
        widthSpec = fill(widthSpec, true);
        heightSpec = fill(heightSpec, false);
        if (!box()) {
            super.onMeasure(widthSpec, this.scrolls ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : heightSpec);
            this.contentHeight = getMeasuredHeight();
            setMeasuredDimension(getMeasuredWidth(), resolveSize(this.contentHeight, heightSpec));
            return;
        }
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE && (lp.width == -1 || lp.height == -1)) {
                int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
                int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
                child.measure(MeasureSpec.makeMeasureSpec(lp.width == -1 ? Math.max(w, 0) : child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(lp.height == -1 ? Math.max(h, 0) : child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!box()) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        Rect out = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect frame = new Rect(getPaddingLeft() + lp.leftMargin, getPaddingTop() + lp.topMargin, r - l - getPaddingRight() - lp.rightMargin,
                    b - t - getPaddingBottom() - lp.bottomMargin);
            Gravity.apply(lp.gravity != -1 ? lp.gravity : this.policy.gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), frame, out, getLayoutDirection());
            child.layout(out.left, out.top, out.right, out.bottom);
        }
    }

    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.onSize != null) {
            this.onSize.invoke(w);
        }
    }

    public final boolean onInterceptTouchEvent(MotionEvent e) {
        if (this.scrolls && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.lastY = e.getY();
            this.dragging = false;
        } else if (this.scrolls && e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getY() - this.lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            this.dragging = true;
            this.lastY = e.getY();
        }
        return this.dragging;
    }

    public final boolean onTouchEvent(MotionEvent e) {
        if (!this.scrolls) {
            return super.onTouchEvent(e);
        }
        // The content follows only the finger while dragging and stops when it lifts, with no
        // fling, unlike Compose's verticalScroll, which flings by default.
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int max = Math.max(0, this.contentHeight - getHeight());
            scrollTo(0, Math.max(0, Math.min(max, getScrollY() + Math.round(this.lastY - e.getY()))));
        }
        this.lastY = e.getY();
        return true;
    }
}
