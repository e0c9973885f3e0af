package unnamed;

import android.content.Context;

public final class UserManagerFactory implements InstanceFactory {
    public final Provider2 contextProvider;
    public final Provider2 resolverProvider;

    public UserManagerFactory(Provider2 contextProvider, Provider2 resolverProvider) {
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object get() {
        UserManager instance = new UserManager((Context) contextProvider.get());
        // The resolver is set after construction, so the constructor path can't use it.
        instance.accountIdResolver = (AuthTokenApi) resolverProvider.get();
        return instance;
    }
}
