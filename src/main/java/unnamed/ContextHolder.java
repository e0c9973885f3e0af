/*
 * Mutable holder for a single Android Context, filled in after construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public Context context;

    public ContextHolder() {
    }
}
