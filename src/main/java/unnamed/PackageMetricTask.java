/*
 * Measures the app's code, data and cache sizes and records them as one metric through the
 * service, unless wasSentRecently says the last send is too recent. After recording, it stores the
 * send time in the service's preferences.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.os.SystemClock;

import java.io.File;

/**
 * Measures the app's package, data and cache sizes and records them, unless they were sent in the
 * last 12 hours; then stores the send time.
 */
final class PackageMetricTask implements Runnable {
    public final PackageMetricService service;

    PackageMetricTask(PackageMetricService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (PackageMetricService.wasSentRecently(service.preferences)) {
            return;
        }
        ApplicationInfo info = service.application.getApplicationInfo();
        File cacheDir = service.application.getCacheDir();
        long cacheSize = sizeOf(cacheDir);
        // Data size is the whole data directory minus the cache, so cache bytes are not counted
        // twice when the cache lies inside it. For example, a 10 MB data directory with a 2 MB
        // cache gives 8 MB.
        PackageStatsMetric stats = (PackageStatsMetric) PackageStatsMetric.newBuilder()
                .setCodeSize(info.sourceDir != null ? new File(info.sourceDir).length() : 0)
                .setDataSize(sizeOf(new File(info.dataDir)) - cacheSize)
                .setCacheSize(cacheSize)
                .build();
        MetricBuilder builder = Metric.newBuilder();
        builder.setPackageStatsMetric(stats);
        service.recordMetric(null, true, (Metric) builder.build(), null);
        // The time is stored only after recordMetric returns, so if recording throws, the next run
        // tries again.
        service.preferences.edit()
                .putLong("primes.packageMetric.lastSendTime", SystemClock.elapsedRealtime())
                .commit();
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a directory it cannot read, and that subtree then counts as
        // 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
