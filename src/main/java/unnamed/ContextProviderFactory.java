/*
 * Dagger factory that, on each get call, builds a new ContextHolder and fills it with the Context
 * obtained from the injected provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class ContextProviderFactory implements Factory {
    public final Provider contextProvider;

    public ContextProviderFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ContextHolder contextHolder = new ContextHolder();
        contextHolder.context = (Context)this.contextProvider.get();
        return contextHolder;
    }
}
