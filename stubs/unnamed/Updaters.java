// Stand-in for Compose runtime's Updater (set/init) and material3's Scaffold (top bar, content, bottom bar stacked
// vertically over the container colour); begin/end emit a node on the real composer.
package unnamed;

import kotlin.Unit;

public final class Updaters {
    // Updater.set: applies the value to the node when inserting or when it differs from the remembered one.
    public static void set(NodeSetter setter, Composer composer, Object value) {
        androidx.compose.runtime.Composer real = composer.real;
        if (real.getInserting() || !java.util.Objects.equals(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, setter);
        }
    }

    public static void set(NodeSetter setter, Composer composer, int value) {
        set(setter, composer, (Object) value);
    }

    // A View needs nothing when it is made.
    public static void init(Composer composer, NodeInitializer initializer) {
    }

    public static void begin(Composer composer, NodeFactory factory) {
        androidx.compose.runtime.Composer real = composer.real;
        real.startNode();
        if (real.getInserting()) {
            real.createNode(factory);
        } else {
            real.useNode();
        }
    }

    public static void end(Composer composer) {
        composer.real.endNode();
    }

    // A NodeView with the policy and modifier; the caller emits the children and calls end.
    public static void layout(Composer composer, MeasurePolicy policy, Modifier modifier) {
        begin(composer, NodeFactory.LAYOUT);
        set(NodeRegistry.setMeasurePolicy, composer, policy);
        set(NodeRegistry.setModifier, composer, modifier);
    }

    // Scaffold: the content slot fills the height between the bars and gets no insets (null PaddingValues).
    public static void scaffold(Modifier modifier, ComposableLambda topBar, ComposableLambda bottomBar, Object snackbarHost, Object fab,
            int fabPosition, long containerColor, long contentColor, Object insets, ComposableLambda content, Composer composer, int changed, int changed1) {
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        MeasurePolicy column = new ColumnMeasurePolicy(ComposeHelpers.arrangementTop, Alignments.start);
        layout(composer, column, base.then(new FillModifier(1.0F, 3)).then(new Modifiers(Modifiers.BACKGROUND, 0, 0, 0, 0, containerColor)));
        if (topBar != null) {
            topBar.invoke(composer, 0);
        }
        layout(composer, column, new Weight(1.0F, true).then(Sizing.fillMaxWidth));
        content.invoke(null, composer, 0);
        end(composer);
        if (bottomBar != null) {
            bottomBar.invoke(composer, 0);
        }
        end(composer);
    }
}
