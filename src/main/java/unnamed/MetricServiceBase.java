package unnamed;

import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * A metric service: registers for what it measures, and records each metric through its recorder
 * on the metrics executor.
 */
abstract class MetricServiceBase {
    /** At most this many metrics a second are counted as normal traffic. */
    static final int MAX_EVENTS_PER_SECOND = 10;

    public final Application application;
    public final Provider executorProvider;
    public final MetricRecorder recorder;

    MetricServiceBase(MetricTransmitter transmitter, Application application, Provider recorderFactory,
            Provider metricProvider, int runIn) {
        this.application = application;
        this.executorProvider = metricProvider;
        this.recorder = new MetricRecorder(transmitter, recorderFactory, metricProvider, runIn, MAX_EVENTS_PER_SECOND);
    }

    final ScheduledExecutorService executor() {
        return (ScheduledExecutorService) executorProvider.get();
    }

    abstract void register();

    abstract void unregister();

    final void recordMetric(String eventName, boolean replaceName, Metric metric, MetricExtension extension) {
        executor().submit(new MetricRecordTask(recorder, eventName, replaceName, metric, extension, null));
    }
}
