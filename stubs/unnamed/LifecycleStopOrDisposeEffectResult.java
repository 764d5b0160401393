// Stand-in for lifecycle-runtime-compose LifecycleStopOrDisposeEffectResult.
package unnamed;

public interface LifecycleStopOrDisposeEffectResult {
    void runStopOrDisposeEffect();
}
