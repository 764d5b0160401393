package unnamed;

public abstract class i81 {
    /**
     * Two separate instances, each built with the argument 10.
     */
    public static final ha primaryPool = new ha(10);
    public static final ha secondaryPool = new ha(10);
}
