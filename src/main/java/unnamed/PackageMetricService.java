/*
 * Package metric service driven by activity lifecycle events. register adds it to the
 * application's lifecycle registry. The next activity pause unregisters it and submits a
 * PackageMetricTask to the executor from the base class. wasSentRecently uses a stored
 * elapsed-realtime timestamp to decide whether a send happened within the last twelve hours.
 */
package unnamed;

import com.google.common.base.Optional;
import javax.inject.Provider;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

final class PackageMetricService extends MetricServiceBase implements ActivityPauseCallback,
        SessionListener {
    public final SharedPreferences preferences;
    public final boolean samplingEnabled;
    public final int samplingRate;
    public final Pattern[] excludedPatterns;
    public final LifecycleRegistry lifecycleRegistry;

    /**
     * Twelve hours, or 43,200,000 ms: the window in which a stored send time counts as recent.
     */
    public static final long sendIntervalMillis = TimeUnit.HOURS.toMillis(12);

    private PackageMetricService(
            MetricTransmitter transmitter,
            Application application,
            Provider recorderFactory,
            Provider metricProvider,
            SharedPreferences preferences) {
        // Without sampling config, sampling is off, the rate is -1 and the varargs excluded
        // pattern array is empty.
        this(
                transmitter, application, recorderFactory, metricProvider, preferences,
                false, -1);
    }

    private PackageMetricService(
            MetricTransmitter transmitter,
            Application application,
            Provider recorderFactory,
            Provider metricProvider,
            SharedPreferences preferences,
            boolean samplingEnabled,
            int samplingRate,
            Pattern... excludedPatterns) {
        super(
                transmitter, application, recorderFactory, metricProvider, ValueUtils.METRIC_SERVICE_TYPE);
        this.preferences = preferences;
        this.samplingEnabled = samplingEnabled;
        this.samplingRate = samplingRate;
        this.excludedPatterns = excludedPatterns;
        this.lifecycleRegistry = LifecycleRegistry.get(application);
    }

    static PackageMetricService create(
            MetricTransmitter transmitter,
            Application application,
            Provider recorderFactory,
            Provider metricProvider,
            SharedPreferences preferences,
            Optional samplingConfig) {
        if (samplingConfig.isPresent()) {
            long interval = sendIntervalMillis;
            samplingConfig.get();
            throw new NoSuchMethodError();
        }
        return new PackageMetricService(
                transmitter, application, recorderFactory, metricProvider, preferences);
    }

    /**
     * Must be called off the main thread, because it may commit a SharedPreferences edit
     * synchronously.
     */
    static boolean wasSentRecently(SharedPreferences preferences) {
        long nowMillis = sendIntervalMillis;
        MainThreadChecks.checkNotMainThread();
        long then = preferences.getLong(
                "primes.packageMetric.lastSendTime", -1);
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime counts from boot, so a stored value can be ahead of it. The key is then
        // removed, and a failed commit is only logged.
        if (now < then) {
            if (!preferences.edit().remove("primes.packageMetric.lastSendTime")
                    .commit()) {
                Logger.log(
                        Log.DEBUG,
                        "SamplingUtil",
                        "Failure storing timestamp to SharedPreferences",
                        new Object[0]);
            }
            // elapsedRealtime is below the stored time, so the stored timestamp is treated
            // as unknown.
            then = -1;
        }
        // Recent means a known time with now at most 12 hours after it. For example, with then
        // 1,000, a now of 43,201,000 is recent and a now of 43,201,001 is not.
        return then != -1 && now <= then + nowMillis;
    }

    @Override
    public void onSessionEnd() {
    }

    @Override
    public void register() {
        LifecycleRegistry registry = lifecycleRegistry;
        registry.register(this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Unregistering before submitting means only the first pause after register triggers the
        // task, until register is called again.
        LifecycleRegistry registry = lifecycleRegistry;
        registry.unregister(this);
        executor().submit(new PackageMetricTask(this));
    }

    @Override void unregister() {
        LifecycleRegistry registry = lifecycleRegistry;
        registry.unregister(this);
    }
}
