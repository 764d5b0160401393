// Stand-in for Compose foundation's size modifiers (fillMaxWidth, width, height, size, heightIn(min)).
package unnamed;

public final class Sizing {
    public static final FillModifier fillMaxWidth = new FillModifier(1.0F, 1);

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new Modifiers(Modifiers.SIZE, Float.NaN, height, 0, 0, null));
    }

    /**
     * Takes no receiver, so unlike Compose's Modifier.width it starts a new chain instead of
     * extending one.
     */
    public static Modifier width(float width) {
        return new Modifiers(Modifiers.SIZE, width, Float.NaN, 0, 0, null);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new Modifiers(Modifiers.SIZE, width, height, 0, 0, null));
    }

    public static Modifier squareSize(Modifier modifier, float size) {
        return size(modifier, size, size);
    }

    public static Modifier minHeight(Modifier modifier, float height) {
        return modifier.then(new Modifiers(Modifiers.MIN_HEIGHT, height, 0, 0, 0, null));
    }
}
