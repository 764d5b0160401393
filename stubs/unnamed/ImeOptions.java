// Stand-in for Compose foundation's KeyboardOptions (only the keyboard type: 5 Uri, 8 NumberPassword).
package unnamed;

public final class ImeOptions {
    public final int keyboardType;

    /**
     * The defaults mask is ignored here, while Kotlin's synthetic constructor of KeyboardOptions
     * uses it to fill the unset fields with their defaults.
     */
    public ImeOptions(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
