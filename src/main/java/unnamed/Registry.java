/*
 * Both lists start empty. children holds nested registries and entries holds any other objects.
 */
package unnamed;

import java.util.ArrayList;

/** A registry of child registries and entries (library fragment: only what CleanupTask removes). */
public final class Registry {
    public final ArrayList<Registry> children = new ArrayList<>();
    public final ArrayList<Object> entries = new ArrayList<>();
}
