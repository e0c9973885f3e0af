/*
 * Dagger factory whose value is whatever AppVersionInfo.isDevBuild returns for the provided
 * Context, computed anew on each get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class DeviceIdSupplier implements Factory {
    public final Provider contextProvider;

    public DeviceIdSupplier(Provider contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return AppVersionInfo.isDevBuild(((Context) this.contextProvider.get()));
    }
}
