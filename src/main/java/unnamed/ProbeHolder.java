/*
 * jobRef starts as null. AtomicReference lets threads replace the stored job without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the job DeviceProbeCoroutine's variant 0 launched last. */
public final class ProbeHolder {
    public final AtomicReference jobRef = new AtomicReference();
}
