package unnamed;

import com.google.android.gms.gcm.GcmNetworkManager;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripScanSchedulerFactory implements Factory {
    public final Provider taskSchedulerProvider;

    public TripScanSchedulerFactory(Provider taskSchedulerProvider) {
        this.taskSchedulerProvider = taskSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Makes a new scheduler on every call, around the GcmNetworkManager the provider returns.
        return new TripScanScheduler((GcmNetworkManager) this.taskSchedulerProvider.get());
    }
}
