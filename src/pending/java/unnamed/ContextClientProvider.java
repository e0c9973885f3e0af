/*
 * Dagger factory for ContextClient, built from the context its provider supplies. The static of
 * method only wraps the constructor, so both yield an equivalent factory holding the same
 * provider.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class ContextClientProvider implements Factory {
    public final Provider contextProvider;

    public ContextClientProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextClientProvider of(Provider contextProvider) {
        return new ContextClientProvider(contextProvider);
    }

    @Override
    public final Object get() {
        // Creates a new ContextClient on every call, passed through Preconditions.checkNotNull
        // with the @Provides message.
        return Preconditions.checkNotNull(ContextClient.create((Context) this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
