/*
 * Indexes observer methods by lifecycle event and calls them by reflection. The constructor
 * inverts a map from observer method to Event into per-event lists, and dispatch runs one such
 * list against a target object, passing the owner and event as the method asks.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry
{
    public final HashMap observers;
    public final HashMap observersByEvent;
    
    /**
     * The given map is kept as is; each Event gets a list of its keys in the map's iteration
     * order, and events with no observers get no list.
     */
    public ObserverRegistry(final HashMap hashMap) {
        this.observers = hashMap;
        final HashMap observersByEvent = new HashMap();
        for (final Map.Entry entry : (Set<Map.Entry>)hashMap.entrySet()) {
            final Event event = (Event)entry.getValue();
            List list;
            if ((list = (List)observersByEvent.get(event)) == null) {
                list = new ArrayList();
                observersByEvent.put(event, list);
            }
            list.add(entry.getKey());
        }
        this.observersByEvent = observersByEvent;
    }
    
    /**
     * A null list, as returned for an event with no observers, makes dispatch a no-op.
     */
    public static void dispatch(final List list, final LifecycleOwner payload, final Event event, final Object o) {
        if (list == null) {
            return;
        }
        // Walks backwards, so the last key added for an event is called first.
        for (int i = list.size() - 1; i >= 0; --i) {
            final ObserverMethod observerMethod = (ObserverMethod)list.get(i);
            final Method method = observerMethod.method;
            try {
                // The call type is the number of arguments the observer method takes.
                final int callType = observerMethod.callType;
                if (callType != 0) {
                    if (callType != 1) {
                        // A call type other than 0, 1 or 2 skips the method without error.
                        if (callType == 2) {
                            method.invoke(o, new Object[] { payload, event });
                        }
                    }
                    else {
                        method.invoke(o, payload);
                    }
                }
                else {
                    method.invoke(o, new Object[0]);
                }
            }
            catch (InvocationTargetException ex) {
                // Unwraps the observer's own exception as the cause so callers see it directly;
                // either failure stops the remaining observers.
                throw new RuntimeException("Failed to call observer method", ex.getCause());
            }
            catch (IllegalAccessException ex2) {
                throw new RuntimeException(ex2);
            }
        }
    }
}
