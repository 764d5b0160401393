package unnamed;

public abstract class ii0 {
    public static final s91 DefaultTextStyle;

    static {
        hp.R(new ca(21));
        ca defaultFactory = new ca(22);
        DefaultTextStyle = new s91(defaultFactory);
    }

    public static final void Panel(oi colors, kk0 themeValue, m61 shapes, mj1 typography, ak content, w20 composer, int changed) {
        composer.X(904511636);
        int dirty;
        // Each parameter has a 3-bit group in changed (6, 48, 384, 3072, 24576). When a group is
        // 0, the composer is asked and the result is recorded as the higher bit when changed or
        // the lower bit when not.
        if ((changed & 6) == 0) {
            dirty = (composer.f(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(themeValue) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(shapes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(typography) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        // 9363 keeps bit 1 plus every low "unchanged" bit, and 9362 means all five are unchanged.
        // Only then may the body be skipped.
        if (composer.O(dirty & 1, (dirty & 9363) != 9362)) {
            composer.T();
            // When changed bit 1 is set and composer.y() is false, R() is called before
            // continuing.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            }
            composer.q();
            e01 indication = c01.a(0.0f, 7);
            long primary = colors.a;
            // Selection colours are remembered per primary colour. The second colour comes from
            // ji.b(0.4f, primary), and both are rebuilt only when primary changes.
            boolean primaryChanged = composer.e(primary);
            Object remembered = composer.L();
            if (primaryChanged || remembered == gl.a) {
                remembered = new eg1(primary, ji.b(0.4f, primary));
                composer.f0(remembered);
            }
            hx0[] providers = new hx0[6];
            eg1 selectionColors = (eg1) remembered;
            providers[0] = qi.a.a(colors);
            providers[1] = DefaultTextStyle.a(themeValue);
            providers[2] = i60.a.a(indication);
            providers[3] = o61.a.a(shapes);
            providers[4] = fg1.a.a(selectionColors);
            providers[5] = oj1.a.a(typography);
            bj1.l(providers, bj1.T(-1750539308, new sc(2, typography, content), composer), composer, 56);
        } else {
            composer.R();
        }
        sx0 scope = composer.r();
        if (scope != null) {
            // The restart scope re-runs Panel with the original changed value, not with dirty.
            scope.d = new hi0(colors, themeValue, shapes, typography, content, changed, 0);
        }
    }

    public static final void PanelWithDefaults(oi colors, m61 shapes, mj1 typography, ak content, w20 composer, int changed) {
        composer.X(-449719819);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(shapes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(typography) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        // 1171 is bit 1 plus the four low bits, and 1170 means all four parameters are unchanged.
        if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            }
            composer.q();
            // Takes themeValue from DefaultTextStyle in the current composition.
            kk0 themeValue = (kk0) composer.j(DefaultTextStyle);
            // Shifting by 3 moves shapes, typography and content one group up, past Panel's
            // themeValue slot. Example: shapes bits 16/32 become 128/256, inside mask 896, while
            // colors stays in mask 14.
            int shifted = dirty << 3;
            Panel(colors, themeValue, shapes, typography, content, composer, (dirty & 14) | (shifted & 896) | (shifted & 7168) | (shifted & 57344));
        } else {
            composer.R();
        }
        sx0 scope = composer.r();
        if (scope != null) {
            scope.d = new oc(colors, shapes, typography, content, changed);
        }
    }
}
