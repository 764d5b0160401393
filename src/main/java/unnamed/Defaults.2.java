package unnamed;

public final class Defaults {
    /**
     * One shared preset built with 8, and every caller gets this same instance.
     */
    public static final Preset DEFAULT = new Preset(8);
}
