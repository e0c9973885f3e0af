/*
 * Dagger factory that returns a new ItineraryStore on every get(), built from the Context and
 * FormatHelper providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class ItineraryStoreFactory implements Factory {
    public final Provider contextProvider;
    public final Provider protoSerializerProvider;

    public ItineraryStoreFactory(Provider contextProvider2, Provider protoSerializerProvider2) {
        this.contextProvider = contextProvider2;
        this.protoSerializerProvider = protoSerializerProvider2;
    }

    /**
     * Both providers are read anew on each call; either cast fails with ClassCastException on a
     * wrong type.
     */
    @Override
    public final Object get() {
        return new ItineraryStore((Context) this.contextProvider.get(), (FormatHelper) this.protoSerializerProvider.get());
    }
}
