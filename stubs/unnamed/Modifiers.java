// Stand-in for Compose foundation's padding/size/background/clip/clickable/toggleable/verticalScroll modifiers and Canvas;
// apply() turns a modifier chain into the View's padding, LayoutParams (kept as its tag until place()), background and listeners.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Modifiers implements Modifier {
    public static final int PADDING = 0, SIZE = 1, MIN_HEIGHT = 2, BACKGROUND = 3, CLIP = 4, CLICK = 5, TOGGLE = 6, SEMANTICS = 7, SCROLL = 8;
    public final int kind;
    public final float a, b, c, d;
    public final Object obj;

    public Modifiers(int kind, float a, float b, float c, float d, Object obj) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.obj = obj;
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // The defaults mask is ignored, so unset sides keep whatever the caller passed, while
        // Compose's padding$default sets them to 0.dp.
        return modifier.then(new Modifiers(PADDING, start, top, end, bottom, null));
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
        // The mask is ignored here too, while Compose gives an unset horizontal or vertical
        // padding 0.dp.
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new Modifiers(PADDING, horizontal, vertical, horizontal, vertical, null));
    }

    public static Modifier verticalScroll(Modifier modifier) {
        return modifier.then(new Modifiers(SCROLL, 0, 0, 0, 0, null));
    }

    // Canvas(modifier, onDraw): a View whose onDraw runs the block over a DrawScope.
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        Updaters.begin(composer, NodeFactory.CANVAS);
        Updaters.set(NodeRegistry.setModifier, composer, modifier);
        Updaters.set(NodeSetter.DRAW, composer, onDraw);
        Updaters.end(composer);
    }

    static void flatten(Modifier m, ArrayList<Modifier> out) {
        if (m instanceof ChainedModifier) {
            flatten(((ChainedModifier) m).first, out);
            flatten(((ChainedModifier) m).second, out);
        } else if (m != null && m != EmptyModifier.INSTANCE) {
            out.add(m);
        }
    }

    // Padding before any size, background, border, clip or click element is outside the View (a margin), after it inside.
    public static void apply(View v, Modifier modifier) {
        ArrayList<Modifier> list = new ArrayList<>();
        flatten(modifier, list);
        float dp = v.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        int[] pad = new int[4];
        boolean inside = false, widthSet = false, heightSet = false, clip = false, click = false;
        Long fill = null;
        int stroke = 0, minHeight = 0;
        long strokeColor = 0;
        float radius = 0;
        if (v instanceof NodeView) {
            ((NodeView) v).scrolls = false;
        }
        for (Modifier e : list) {
            if (e instanceof Weight) {
                lp.weight = ((Weight) e).weight;
                continue;
            }
            if (e instanceof Modifiers && ((Modifiers) e).kind == PADDING) {
                Modifiers m = (Modifiers) e;
                int[] px = {Math.round(m.a * dp), Math.round(m.b * dp), Math.round(m.c * dp), Math.round(m.d * dp)};
                for (int i = 0; i < 4; i++) {
                    if (inside) {
                        pad[i] += px[i];
                    }
                }
                if (!inside) {
                    lp.setMargins(lp.leftMargin + px[0], lp.topMargin + px[1], lp.rightMargin + px[2], lp.bottomMargin + px[3]);
                }
                continue;
            }
            inside = true;
            if (e instanceof FillModifier) {
                int axes = ((FillModifier) e).axes;
                if ((axes & 1) != 0 && !widthSet) {
                    lp.width = -1;
                    widthSet = true;
                }
                if ((axes & 2) != 0 && !heightSet) {
                    lp.height = -1;
                    heightSet = true;
                }
                continue;
            }
            if (e instanceof BorderElement) {
                BorderElement border = (BorderElement) e;
                stroke = Math.max(1, Math.round(border.width * dp));
                strokeColor = border.brush.color;
                if (border.shape != null) {
                    radius = border.shape.radius * dp;
                }
                continue;
            }
            Modifiers m = (Modifiers) e;
            switch (m.kind) {
                case SIZE:
                    if (!Float.isNaN(m.a) && !widthSet) {
                        lp.width = Math.round(m.a * dp);
                        widthSet = true;
                    }
                    if (!Float.isNaN(m.b) && !heightSet) {
                        lp.height = Math.round(m.b * dp);
                        heightSet = true;
                    }
                    break;
                case MIN_HEIGHT:
                    minHeight = Math.round(m.a * dp);
                    break;
                case BACKGROUND:
                    // A later background replaces an earlier one and its radius, while in Compose
                    // every background draws, the later one on top.
                    fill = (Long) m.obj;
                    radius = m.a * dp;
                    break;
                case CLIP:
                    radius = m.a * dp;
                    clip = true;
                    break;
                case CLICK:
                case TOGGLE:
                    Function0 onClick = (Function0) m.obj;
                    boolean enabled = m.kind == TOGGLE || m.a != 0;
                    v.setOnClickListener(enabled ? view -> onClick.invoke() : null);
                    v.setClickable(enabled);
                    if (m.kind == TOGGLE) {
                        v.setSelected(m.a != 0);
                    }
                    click = true;
                    break;
                case SEMANTICS:
                    v.setScreenReaderFocusable(m.a != 0);
                    ((Function1) m.obj).invoke(v);
                    break;
                default:
                    ((NodeView) v).scrolls = true;
            }
        }
        if (!click && v.hasOnClickListeners()) {
            v.setOnClickListener(null);
            v.setClickable(false);
        }
        v.setMinimumHeight(minHeight);
        if (fill != null || stroke > 0 || radius > 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(fill == null ? 0 : ColorConversions.toArgbInt(fill));
            if (stroke > 0) {
                drawable.setStroke(stroke, ColorConversions.toArgbInt(strokeColor));
            }
            drawable.setCornerRadius(radius);
            v.setBackground(drawable);
        } else if (v instanceof NodeView) {
            v.setBackground(null);
        }
        v.setClipToOutline(clip);
        if (!(v instanceof EditText) || pad[0] + pad[1] + pad[2] + pad[3] > 0) {
            v.setPadding(pad[0], pad[1], pad[2], pad[3]);
        }
        v.setTag(lp);
        place(v);
    }

    // Sets the LayoutParams the parent kind needs from the ones apply() kept; a weight takes the parent's main axis.
    public static void place(View v) {
        if (!(v.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) v.getParent();
        LinearLayout.LayoutParams spec = v.getTag() instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) v.getTag() : new LinearLayout.LayoutParams(-2, -2);
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(spec);
            boolean box = parent instanceof NodeView && ((NodeView) parent).policy != null && ((NodeView) parent).policy.kind == 2;
            if (spec.weight > 0 && !box) {
                if (((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL) {
                    lp.width = 0;
                } else {
                    lp.height = 0;
                }
            }
            v.setLayoutParams(lp);
        } else if (parent instanceof FrameLayout) {
            v.setLayoutParams(new FrameLayout.LayoutParams(spec));
        } else {
            v.setLayoutParams(new ViewGroup.MarginLayoutParams(spec));
        }
    }
}
