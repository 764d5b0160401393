/*
 * Two static pools, created once when the class loads and shared across the process.
 */
package unnamed;

public abstract class Pools {
    /**
     * Two separate instances, each built with the argument 10.
     */
    public static final Pool primaryPool = new Pool(10);
    public static final Pool secondaryPool = new Pool(10);
}
