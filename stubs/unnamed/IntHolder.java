// Stand-in for the unknown library object Defaults builds at class init.
package unnamed;

public final class IntHolder {
    public final int value;
    public IntHolder(int value) {
        this.value = value;
    }
}
