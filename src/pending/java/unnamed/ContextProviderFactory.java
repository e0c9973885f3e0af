package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements ofb {
    public final Provider2 contextProvider;

    public ContextProviderFactory(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each call returns a new ContextHolder holding the provider's current context.
     */
    @Override
    public final Object a() {
        ContextHolder contextHolder = new ContextHolder();
        contextHolder.context = (Context)this.contextProvider.get();
        return contextHolder;
    }
}
