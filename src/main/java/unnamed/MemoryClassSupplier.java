/*
 * Dagger factory returning ActivityManager.getMemoryClass, the per-app heap limit in megabytes,
 * boxed and looked up again on each get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.ActivityManager;
import android.content.Context;

public final class MemoryClassSupplier implements Factory {
    public final Provider contextProvider;

    public MemoryClassSupplier(Provider contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The string "activity" is the value of Context.ACTIVITY_SERVICE.
        return ((ActivityManager) ((Context) this.contextProvider.get()).getSystemService("activity")).getMemoryClass();
    }
}
