package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryClassSupplier implements Factory {
    public final Provider2 contextProvider;

    public MemoryClassSupplier(Provider2 contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // "activity" is the ActivityManager service; getMemoryClass reports the heap limit in
        // megabytes.
        return ((ActivityManager) ((Context) this.contextProvider.get()).getSystemService("activity")).getMemoryClass();
    }
}
