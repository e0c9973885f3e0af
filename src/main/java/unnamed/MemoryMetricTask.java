/*
 * Captures memory usage on a background executor and hands each result to the collector for
 * recording. It can force garbage collection first and then resolves a metric extension. It then
 * records either one metric per running process of the app or one metric for the current process.
 * The extension and event name are resolved once per run and reused for every metric recorded.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;

import java.util.List;

final class MemoryMetricTask implements Runnable {

    public final MemoryMetricCollector collector;

    public final MetricExtension extension;
    public final String eventName;
    public final MemoryEventType trigger;
    public final boolean replaceName;
    public final String detail;

    MemoryMetricTask(
            MemoryMetricCollector collector,
            MetricExtension extension,
            String eventName,
            MemoryEventType trigger,
            boolean replaceName,
            String detail) {
        this.collector = collector;
        this.extension = extension;
        this.eventName = eventName;
        this.trigger = trigger;
        this.replaceName = replaceName;
        this.detail = detail;
    }

    @Override
    public void run() {
        // Finalizers run between the two GC passes, so objects released by finalizers can be
        // reclaimed by the second pass before memory is measured.
        if (collector.runGc) {
            System.gc();
            System.runFinalization();
            System.gc();
        }

        MetricExtension metricExtension = extension;
        // An extension passed in by the caller wins, and the provider is asked only when none was
        // given. If the provider throws, the failure is logged and metrics are recorded with a
        // null extension.
        if (metricExtension == null && collector.extensionProvider != null) {
            try {
                metricExtension = collector.extensionProvider.get();
            } catch (RuntimeException e) {
                Logger.log(
                        "MemoryMetricService", "Metric extension provider failed.");
            }
        }
        // The per-process branch always returns after its loop, so the current-process capture
        // below runs only when perProcess is false.
        if (collector.perProcess) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                    SystemServices.getActivityManager(collector.application).getRunningAppProcesses();
            // When getRunningAppProcesses returns null, nothing is recorded and the run still
            // returns.
            if (runningAppProcesses != null) {
                String packageName = collector.application.getPackageName();
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    // On API 22 and below, only processes named after this package are recorded.
                    if (Build.VERSION.SDK_INT <= 22 && !info.processName.contains(packageName)) {
                        continue;
                    }
                    // Each process that is kept gets its own builder and its own recordMetric
                    // call, carrying that process's pid and name.
                    MetricBuilder metricBuilder = Metric.newBuilder();
                    metricBuilder.setMemoryUsageMetric(MemoryUsageCapture.createMemoryUsageMetric(
                            trigger, info.pid, info.processName, collector.application, detail,
                            collector.detailedCapture));
                    collector.recordMetric(
                            eventName, replaceName, (Metric) metricBuilder.build(), metricExtension);
                }
            }
            return;
        }
        MetricBuilder metricBuilder = Metric.newBuilder();
        Application application = collector.application;
        // The current-process capture passes a null process name, while the per-process path
        // passes each process's name.
        metricBuilder.setMemoryUsageMetric(MemoryUsageCapture.createMemoryUsageMetric(
                trigger,
                android.os.Process.myPid(),
                null,
                application,
                detail,
                collector.detailedCapture));
        collector.recordMetric(
                eventName, replaceName, (Metric) metricBuilder.build(), metricExtension);
    }
}
