/*
 * Adapts a composable call to Function2 by capturing every argument of ContentLayout.render and
 * forwarding them when invoked with a Composer. The int passed alongside the Composer is unboxed
 * and ignored. The stored flags and count are passed through Flags.normalize before every call.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentRenderer implements Function2 {
    public final Function2 content;
    public final Function3 measurePolicy;
    public final Function2 header;
    public final Function2 footer;
    public final Function2 title;
    public final Function2 subtitle;
    public final Function2 actions;
    public final boolean dismissible;
    public final Shape shape;
    public final FloatStateWrapper colors;
    public final Function1 typography;
    public final ContentFactory layoutDirection;
    public final Function2 background;
    public final Insets insets;
    public final int flags;
    public final int count;

    public ContentRenderer(Function2 content, Function3 measurePolicy, Function2 header, Function2 footer, Function2 title, Function2 subtitle, Function2 actions, boolean dismissible, Shape shape, FloatStateWrapper colors, Function1 typography, ContentFactory layoutDirection, Function2 background, Insets insets, int flags, int count) {
        this.content = content;
        this.measurePolicy = measurePolicy;
        this.header = header;
        this.footer = footer;
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actions;
        this.dismissible = dismissible;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.layoutDirection = layoutDirection;
        this.background = background;
        this.insets = insets;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before normalizing. flags 0x10 becomes 0x11, while 0x11
        // stays as it is.
        int value = Flags.normalize(this.flags | 1);
        int value2 = Flags.normalize(this.count);
        Function2 content = this.content;
        Function3 measurePolicy = this.measurePolicy;
        Function2 header = this.header;
        Function2 footer = this.footer;
        Function2 title = this.title;
        Function2 subtitle = this.subtitle;
        Function2 actions = this.actions;
        boolean z = this.dismissible;
        Shape shape = this.shape;
        FloatStateWrapper colors = this.colors;
        Function1 alignmentSpec = this.typography;
        ContentFactory contentFactory = this.layoutDirection;
        Function2 background = this.background;
        Insets insets = this.insets;
        // Fields are forwarded in declaration order: typography goes into the alignmentSpec
        // position and layoutDirection into the contentFactory position.
        ContentLayout.render(content, measurePolicy, header, footer, title, subtitle, actions, z, shape, colors, alignmentSpec, contentFactory, background, insets, composer, value, value2);
        return Unit.INSTANCE;
    }
}
