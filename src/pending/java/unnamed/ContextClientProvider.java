package unnamed;

import android.content.Context;

public final class ContextClientProvider implements Factory {
    public final Provider2 contextProvider;

    public ContextClientProvider(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Static shorthand for the constructor.
     */
    public static ContextClientProvider of(Provider2 contextProvider) {
        return new ContextClientProvider(contextProvider);
    }

    @Override
    public final Object get() {
        // Creates a new ContextClient on every call, passed through Preconditions5.checkNotNull
        // with the @Provides message.
        return Preconditions5.checkNotNull(ContextClient.create((Context) this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
