// Stand-in for material3's Icon: a 24 dp View drawing the vector's path in the tint.
package unnamed;

import java.util.Arrays;

public final class IconKt {
    /**
     * contentDescription is ignored; Material3's Icon exposes it through accessibility semantics.
     */
    public static void Icon(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Updaters.begin(composer, NodeFactory.CANVAS);
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        Updaters.set(NodeRegistry.setModifier, composer, Sizing.size(base, icon.defaultWidth, icon.defaultHeight));
        Updaters.set(NodeSetter.ICON, composer, Arrays.asList(icon, tint));
        Updaters.end(composer);
    }
}
