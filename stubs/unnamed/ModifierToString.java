// Stand-in for Compose UI CombinedModifier.toString fold: joins elements with ", ".
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ModifierToString {
    public static final Function2 CONCAT = (acc, element) -> ((String) acc).isEmpty() ? element.toString() : acc + ", " + element;
}
