/*
 * Builds an Engine from a ContextWrapper and EngineOptions on request.
 */
package unnamed;

import android.content.ContextWrapper;

public interface EngineFactory {
    public Engine create(ContextWrapper narrationClient, EngineOptions options);
}
