package unnamed;

import android.content.Context;

public final class GcmNetworkManagerProvider implements Factory {
    public final Provider2 contextProvider;

    public GcmNetworkManagerProvider(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The scheduler instance passes through Preconditions5.checkNotNull with the standard
        // message for non-nullable @Provides methods.
        return Preconditions5.checkNotNull(TaskScheduler.getInstance((Context) contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
