// Stand-in for lifecycle-runtime-compose LifecycleStartStopEffectScope.
package unnamed;

public class LifecycleStartStopEffectScope {
}
