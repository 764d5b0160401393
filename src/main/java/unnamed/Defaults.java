package unnamed;

public abstract class Defaults {
    public static final int VALUE;

    static {
        VALUE = 0;

        // The holder is built and dropped when the class initializes.
        new IntHolder(0);
    }
}
