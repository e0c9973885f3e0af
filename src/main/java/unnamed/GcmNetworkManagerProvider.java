/*
 * Dagger factory returning the GcmNetworkManager for the context from its provider, looked up
 * again on every get; Dagger's checkNotNull throws a NullPointerException when the lookup yields
 * null.
 */
package unnamed;

import com.google.android.gms.gcm.GcmNetworkManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class GcmNetworkManagerProvider implements Factory {
    public final Provider contextProvider;

    public GcmNetworkManagerProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The scheduler instance passes through Preconditions.checkNotNull with the standard
        // message for non-nullable @Provides methods.
        return Preconditions.checkNotNull(GcmNetworkManager.getInstance((Context) contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
