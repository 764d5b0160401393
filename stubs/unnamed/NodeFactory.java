// Stand-in for Compose UI's ComposeUiNode.Constructor: makes the Android View of a node (the context comes from
// ViewApplier.onBeginChanges). FieldView, SwitchView and CanvasView below are the leaf widgets' Views.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NodeFactory implements Function0 {
    public static final NodeFactory LAYOUT = new NodeFactory(0), TEXT = new NodeFactory(1), FIELD = new NodeFactory(2), SWITCH = new NodeFactory(3),
            CANVAS = new NodeFactory(4), SPACER = new NodeFactory(5);
    public static Context context;
    public final int kind;

    public NodeFactory(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new NodeView(context);
            case 1:
                return new TextView(context);
            case 2:
                return new FieldView(context);
            case 3:
                return new SwitchView(context);
            case 4:
                return new CanvasView(context);
            default:
                // Spacer: as in Compose, only a size its modifier fixes (an exact spec), else 0
                return new View(context) {
                    protected final void onMeasure(int w, int h) {
                        setMeasuredDimension(MeasureSpec.getMode(w) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(w) : 0,
                                MeasureSpec.getMode(h) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(h) : 0);
                    }
                };
        }
    }
}

// A controlled EditText: programmatic updates are not echoed; a typed change the state did not take is reverted.
final class FieldView extends EditText implements TextWatcher, Runnable {
    Function1 onValueChange;
    String value = "";
    boolean updating;

    FieldView(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    // value, onValueChange, hint, keyboard type, masked, enabled, TextStyle
    final void update(List p) {
        this.onValueChange = (Function1) p.get(1);
        if (p.get(2) != null) {
            // A skipped label group captures nothing: keep the hint
            setHint((String) p.get(2));
        }
        int keyboard = (Integer) p.get(3);
        // Only NumberPassword and Uri get their own input type here, and every other keyboard type
        // becomes plain text, while Compose maps types such as Number, Phone and Email to their
        // own classes.
        int type = keyboard == 8 ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : keyboard == 5 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI : InputType.TYPE_CLASS_TEXT;
        if (getInputType() != type) {
            setInputType(type);
        }
        if ((Boolean) p.get(4)) {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        setEnabled((Boolean) p.get(5));
        ((TextStyle) p.get(6)).applyTo(this);
        this.value = (String) p.get(0);
        if (!this.value.equals(getText().toString())) {
            this.updating = true;
            setText(this.value);
            // The cursor always goes to the end here, while Compose keeps the selection that the
            // TextFieldValue carries.
            setSelection(this.value.length());
            this.updating = false;
        }
    }

    public final void afterTextChanged(Editable s) {
        if (!this.updating && this.onValueChange != null && !s.toString().equals(this.value)) {
            this.onValueChange.invoke(s.toString());
            new Handler(Looper.getMainLooper()).post(this);
        }
    }

    // After the state write is applied: with no recomposition pending, the state kept its value, so show it again.
    public final void run() {
        Snapshot.Companion.sendApplyNotifications();
        View host = this;
        while (host != null && !(host instanceof ComposeHostView)) {
            host = host.getParent() instanceof View ? (View) host.getParent() : null;
        }
        if (host != null && !((ComposeHostView) host).recomposer.getHasPendingWork() && !this.value.equals(getText().toString())) {
            this.updating = true;
            setText(this.value);
            setSelection(this.value.length());
            this.updating = false;
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

// A controlled Switch: a tap asks onChange (or, without one, the toggleable row around it); the state sets checked.
final class SwitchView extends Switch {
    Function1 onChange;

    SwitchView(Context context) {
        super(context);
    }

    public final void toggle() {
        if (this.onChange != null) {
            this.onChange.invoke(!isChecked());
        } else if (getParent() instanceof View) {
            ((View) getParent()).performClick();
        }
    }
}

// Canvas and Icon: runs the DrawScope block, or draws the vector icon's path tinted and scaled to the View.
final class CanvasView extends View {
    Function1 onDraw;
    VectorIcon icon;
    int tint;

    CanvasView(Context context) {
        super(context);
    }

    protected final void onDraw(Canvas canvas) {
        if (this.icon != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(this.tint);
            canvas.save();
            canvas.scale(getWidth() / this.icon.viewportWidth, getHeight() / this.icon.viewportHeight);
            canvas.drawPath(this.icon.path, paint);
            canvas.restore();
        } else if (this.onDraw != null) {
            this.onDraw.invoke(new DrawScope.Impl(canvas, getWidth(), getHeight(), getResources().getDisplayMetrics().density));
        }
    }
}
