/*
 * Holds a zero constant and a shared Preset built with 8.
 */
package unnamed;

public abstract class Defaults {
    public static final int VALUE;

    public static final Preset DEFAULT = new Preset(8);

    static {
        VALUE = 0;

        new IntHolder(0);
    }
}
