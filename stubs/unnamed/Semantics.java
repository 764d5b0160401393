// Stand-in for Compose UI's Modifier.semantics: the block runs with the View as its receiver.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 block) {
        return modifier.then(new Modifiers(Modifiers.SEMANTICS, mergeDescendants ? 1 : 0, 0, 0, 0, block));
    }
}
