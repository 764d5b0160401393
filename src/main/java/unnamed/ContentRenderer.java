package unnamed;

public final class ContentRenderer implements BinaryFunction {
    public final BinaryFunction content;
    public final Continuation measurePolicy;
    public final BinaryFunction header;
    public final BinaryFunction footer;
    public final BinaryFunction title;
    public final BinaryFunction subtitle;
    public final BinaryFunction actions;
    public final boolean dismissible;
    public final Shape shape;
    public final FloatStateWrapper colors;
    public final AlignmentSpec typography;
    public final ContentFactory layoutDirection;
    public final BinaryFunction background;
    public final Insets insets;
    public final int flags;
    public final int count;

    public ContentRenderer(BinaryFunction content, Continuation measurePolicy, BinaryFunction header, BinaryFunction footer, BinaryFunction title, BinaryFunction subtitle, BinaryFunction actions, boolean dismissible, Shape shape, FloatStateWrapper colors, AlignmentSpec typography, ContentFactory layoutDirection, BinaryFunction background, Insets insets, int flags, int count) {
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
        int value = Flags.normalize(this.flags | 1);
        int value2 = Flags.normalize(this.count);
        BinaryFunction content = this.content;
        Continuation measurePolicy = this.measurePolicy;
        BinaryFunction header = this.header;
        BinaryFunction footer = this.footer;
        BinaryFunction title = this.title;
        BinaryFunction subtitle = this.subtitle;
        BinaryFunction actions = this.actions;
        boolean z = this.dismissible;
        Shape shape = this.shape;
        FloatStateWrapper colors = this.colors;
        AlignmentSpec alignmentSpec = this.typography;
        ContentFactory contentFactory = this.layoutDirection;
        BinaryFunction background = this.background;
        Insets insets = this.insets;
        ContentLayout.render(content, measurePolicy, header, footer, title, subtitle, actions, z, shape, colors, alignmentSpec, contentFactory, background, insets, composer, value, value2);
        return Unit.INSTANCE;
    }
}
