/*
 * Appends every element of an Iterable to a list, adding in bulk or one element at a time
 * depending on the Iterable's type.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class MutableCollections extends MutableCollectionsJvm {
    public static void addAllTo(AbstractList list, Iterable iterable) {
        // The getClass calls make a null argument throw at once, before anything is added.
        list.getClass();
        iterable.getClass();
        // A Collection is added in one addAll call; any other Iterable is added one element at a
        // time.
        if (iterable instanceof Collection) {
            list.addAll((Collection) iterable);
            return;
        }
        // Elements go in iteration order; if add throws partway through, the elements added before
        // it stay in the list.
        for (Object element : iterable) {
            list.add(element);
        }
    }
}
