// Stand-in for Compose DisposableEffectResult / a cancel callback.
package unnamed;

public interface ActionTask {
    void perform();
}
