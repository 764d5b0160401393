// Stand-in for androidx.lifecycle ClassesInfoCache.MethodReference.
package unnamed;

import java.lang.reflect.Method;

public final class ObserverMethod {
    public final Method method;
    public final int callType;
    /**
     * Lifecycle's constructor also calls method.setAccessible(true); this stub does not.
     */
    public ObserverMethod(Method method, int callType) {
        this.method = method;
        this.callType = callType;
    }
}
