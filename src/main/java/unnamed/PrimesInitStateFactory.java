/*
 * A Dagger factory that assembles a PrimesInitState from four providers. It pairs the application
 * with a Clearcut transmitter for the log source name.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Builds the health metrics, sending to the log source that the name provider gives. */
public final class PrimesInitStateFactory implements Factory {
    public final Provider applicationProvider;
    public final Provider logSourceProvider;
    public final Provider memoryMetricProvider;
    public final Provider packageMetricProvider;

    public PrimesInitStateFactory(Provider applicationProvider, Provider logSourceProvider,
            Provider memoryMetricProvider, Provider packageMetricProvider) {
        this.applicationProvider = applicationProvider;
        this.logSourceProvider = logSourceProvider;
        this.memoryMetricProvider = memoryMetricProvider;
        this.packageMetricProvider = packageMetricProvider;
    }

    @Override
    public final Object get() {
        Application application = (Application) applicationProvider.get();
        return new PrimesInitState(application,
                new ClearcutMetricTransmitter(application, (String) logSourceProvider.get()),
                (MemoryMetric) memoryMetricProvider.get(), (PackageMetric) packageMetricProvider.get());
    }
}
