/*
 * Sets up the app's health metric services in two synchronized steps: prepare() picks services by
 * the memory and package configs, then start() registers each one. Calls after the first return
 * early, and start() before prepare() throws. The services share a lazily created single-thread
 * executor, a converter and the "primes" preferences through providers.
 */
package unnamed;

import android.app.Application;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The app's health metrics: prepare() builds the metric services that the configs enable, start()
 * registers them. Their metrics go to the transmitter on one background thread.
 */
public final class PrimesInitState {
    public final Application application;
    public final MetricTransmitter transmitter;
    public final MemoryMetric memoryMetric;
    public final PackageMetric packageMetric;
    public final Provider executorProvider;
    public final Provider converterProvider;
    public final List<MetricServiceBase> services = new ArrayList<>();
    public boolean prepared;
    public boolean started;

    PrimesInitState(Application application, MetricTransmitter transmitter, MemoryMetric memoryMetric,
            PackageMetric packageMetric) {
        this.application = application;
        this.transmitter = transmitter;
        this.memoryMetric = memoryMetric;
        this.packageMetric = packageMetric;
        // DoubleCheck builds the executor on the first get() and returns that same instance
        // afterward, so every service shares one daemon thread named "Primes". Being a daemon,
        // that thread does not keep the process from exiting.
        this.executorProvider = DoubleCheck.provider(() -> {
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "Primes");
                thread.setDaemon(true);
                return thread;
            });
            return executor;
        });
        // The converter is likewise built once, only when a service first asks for it.
        this.converterProvider = DoubleCheck.provider(() -> new MetricConverter(application));
    }

    public final synchronized void prepare() {
        if (prepared) {
            return;
        }
        // The flag is set before the services are built, so a second call returns early even when
        // no config is enabled and the list stays empty.
        prepared = true;
        if (memoryMetric.enabled) {
            services.add(new MemoryMetricCollector(transmitter, application, converterProvider, executorProvider,
                    null, false, true, false));
        }
        if (packageMetric.enabled) {
            services.add(PackageMetricService.create(transmitter, application, converterProvider, executorProvider,
                    application.getSharedPreferences("primes", 0), Optional.absent()));
        }
        Logger.log(3, "Primes", "%d metric services prepared", services.size());
    }

    public final synchronized void start() {
        if (!prepared) {
            throw new IllegalStateException("start() before prepare()");
        }
        if (started) {
            return;
        }
        started = true;
        for (MetricServiceBase service : services) {
            service.register();
        }
    }
}
