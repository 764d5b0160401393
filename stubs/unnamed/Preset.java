// Stand-in for the unknown library object Defaults.DEFAULT holds.
package unnamed;

public final class Preset {
    public final int value;
    public Preset(int value) {
        this.value = value;
    }
}
