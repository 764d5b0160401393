/*
 * A single function type that either places measured box children or starts network service
 * discovery, depending on the variant. The six captured objects mean different things in each case
 * and are cast on every call.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiLambda implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public MultiLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result;
        switch(this.variant) {
            case 0: {
                PlacedItem[] items = (PlacedItem[])this.first;
                List measurables = (List)this.second;
                LayoutDirectionProvider directionProvider = (LayoutDirectionSource)this.third;
                SizeValue width = (SizeValue)this.fourth;
                SizeValue height = (SizeValue)this.fifth;
                BoxSpec box = (BoxSpec)this.sixth;
                PlacementArea area = (PlacementArea)arg;
                int index = 0;
                // Items and measurables are paired by index, so the measurable list must be at
                // least as long as the item array or get throws. The layout direction is read
                // again for each child.
                for(int count = items.length; index < count; ++index) {
                    PlacedItem item = items[index];
                    BoxLayout.placeChild(area, item, ((MeasuredItem)measurables.get(index)), directionProvider.getLayoutDirection(), width.value, height.value, box.alignment);
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context)this.first;
                Lifecycle registry = (Lifecycle)this.second;
                State skipDiscovery = ((MutableState)this.third);
                MutableState servicesState = (MutableState)this.fourth;
                SettingsStore settings = (SettingsStore)this.fifth;
                MutableState selectionState = (MutableState)this.sixth;
                // When skipDiscovery is set, no discovery starts and the result is a StateAction
                // over the services state.
                if(((Boolean)skipDiscovery.getValue()).booleanValue()) {
                    result = new StateAction(6, servicesState);
                }
                else {
                    // Found services go to a handler that holds the context, the settings, the
                    // services state and the selection state.
                    NsdServiceDiscovery discovery = new NsdServiceDiscovery(context, new ServiceFoundHandler(context, settings, servicesState, selectionState, 3));
                    Disposer disposer = new Disposer(1, discovery);
                    // The disposer is registered as a lifecycle observer so it follows lifecycle
                    // events; the returned object keeps the registry, the observer and the
                    // discovery together.
                    registry.addObserver(disposer);
                    result = new DiscoveryDisposable(registry, disposer, discovery, 1);
                }
                return result;
            }
        }
    }
}
