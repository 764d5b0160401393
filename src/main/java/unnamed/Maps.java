/*
 * Keys are widths and values are heights; a repeated width keeps its first position but takes the
 * last height.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Maps {
    // Kotlin mapOf(vararg pairs): insertion-ordered.
    public static Map mapOf(Size[] entries) {
        LinkedHashMap map = new LinkedHashMap();
        for (Size entry : entries) {
            map.put(entry.width, entry.height);
        }
        return map;
    }
}
