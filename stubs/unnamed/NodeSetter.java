// Stand-in for the setters of Compose UI's ComposeUiNode (and of the leaf widgets): apply a value to the node View.
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2 {
    public static final NodeSetter TEXT = new NodeSetter(4), FIELD = new NodeSetter(5), SWITCH = new NodeSetter(6), DRAW = new NodeSetter(7),
            ICON = new NodeSetter(8), ENABLED = new NodeSetter(9), SIZE_LISTENER = new NodeSetter(10);
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object node, Object value) {
        View view = (View) node;
        switch (this.kind) {
            case 0:
                ((NodeView) view).setPolicy((MeasurePolicy) value);
                break;
            case 3:
                Modifiers.apply(view, (Modifier) value);
                break;
            case 4:
                // text, colour, style, maxLines, ellipsis, softWrap
                List p = (List) value;
                TextView text = (TextView) view;
                text.setText((String) p.get(0));
                text.setTextColor(ColorConversions.toArgbInt((Long) p.get(1)));
                ((TextStyle) p.get(2)).applyTo(text);
                text.setMaxLines((Integer) p.get(3));
                text.setEllipsize((Boolean) p.get(4) ? android.text.TextUtils.TruncateAt.END : null);
                text.setHorizontallyScrolling(!(Boolean) p.get(5));
                break;
            case 5:
                ((FieldView) view).update((List) value);
                break;
            case 6:
                // checked, onCheckedChange, enabled
                List s = (List) value;
                SwitchView toggle = (SwitchView) view;
                toggle.onChange = (Function1) s.get(1);
                toggle.setChecked((Boolean) s.get(0));
                toggle.setEnabled((Boolean) s.get(2));
                break;
            case 7:
                ((CanvasView) view).onDraw = (Function1) value;
                view.invalidate();
                break;
            case 8:
                // icon, tint
                List i = (List) value;
                ((CanvasView) view).icon = (VectorIcon) i.get(0);
                ((CanvasView) view).tint = ColorConversions.toArgbInt((Long) i.get(1));
                view.invalidate();
                break;
            case 9:
                view.setEnabled((Boolean) value);
                view.setAlpha((Boolean) value ? 1.0F : 0.5F);
                break;
            case 10:
                ((NodeView) view).onSize = (Function1) value;
                break;
            // Kinds 1 and 2 (setLocals, setCompositeKeyHash) fall through to here and do nothing,
            // unlike Compose, which stores the composition locals and the key hash on the node.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
