package unnamed;

import android.content.Context;

/**
 * Builds a new ItineraryStore from the provided Context and serializer on every get().
 */
public final class ItineraryStoreFactory implements Factory {
    public final Provider2 contextProvider;
    public final Provider2 protoSerializerProvider;

    public ItineraryStoreFactory(Provider2 contextProvider2, Provider2 protoSerializerProvider2) {
        this.contextProvider = contextProvider2;
        this.protoSerializerProvider = protoSerializerProvider2;
    }

    @Override
    public final Object get() {
        return new ItineraryStore((Context) this.contextProvider.get(), (FormatHelper) this.protoSerializerProvider.get());
    }
}
