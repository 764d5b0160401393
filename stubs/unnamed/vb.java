// Stand-in for lifecycle-runtime-compose LifecycleStopOrDisposeEffectResult.
package unnamed;

public interface vb {
    void a();
}
