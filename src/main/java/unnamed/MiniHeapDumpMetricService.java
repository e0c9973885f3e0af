package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;

import javax.inject.Provider;

/**
 * Watches the user's sessions: a session ends 10 seconds after an activity pauses unless another
 * starts, and then the app's memory is captured. On the first pause it also reports, once per
 * install, that it is calibrated, with the count of class patterns it leaves out.
 */
final class MiniHeapDumpMetricService extends MetricServiceBase {
    /** The class name patterns left out of the heap captures. */
    static final class ExcludedPatterns {
        public final List<Pattern> items;

        ExcludedPatterns(List<Pattern> items) {
            this.items = new ArrayList<>(items);
        }
    }

    public final LifecycleRegistry lifecycleRegistry;
    public final SharedPreferences preferences;
    public final ExcludedPatterns excludedPatterns;
    public final ActivityPauseCallback activityListener = new MiniHeapDumpCalibrationListener(this);
    public final ActivityStartCallback startListener = new ActivityStartListener(this);
    public final ActivityPauseCallback pauseScheduler = new ActivityPauseScheduler(this);
    public ScheduledFuture pendingFlush;

    MiniHeapDumpMetricService(MetricTransmitter transmitter, Application application, Provider recorderFactory,
            Provider executorProvider, SharedPreferences preferences, List<Pattern> excludedPatterns) {
        super(transmitter, application, recorderFactory, executorProvider, ValueUtils.METRIC_SERVICE_TYPE);
        this.lifecycleRegistry = LifecycleRegistry.get(application);
        this.preferences = preferences;
        this.excludedPatterns = new ExcludedPatterns(excludedPatterns);
        lifecycleRegistry.register(activityListener);
    }

    /** Follows the activities again; a session end still waiting is called off. */
    @Override
    final synchronized void register() {
        if (pendingFlush != null) {
            pendingFlush.cancel(false);
            pendingFlush = null;
        }
        lifecycleRegistry.register(startListener);
        lifecycleRegistry.register(pauseScheduler);
    }

    @Override
    final synchronized void unregister() {
        if (pendingFlush != null) {
            pendingFlush.cancel(false);
            pendingFlush = null;
        }
        lifecycleRegistry.unregister(activityListener);
        lifecycleRegistry.unregister(startListener);
        lifecycleRegistry.unregister(pauseScheduler);
    }

    /** Sends the calibration status and remembers that it was sent. */
    final void send(MiniHeapDumpStatus status) {
        MetricBuilder builder = Metric.newBuilder();
        builder.setMiniHeapDumpStatus(status);
        recordMetric(null, true, (Metric) builder.build(), null);
        preferences.edit().putBoolean("primes.miniheapdump.isCalibrated", true).apply();
    }

    /** The session is over: the app's memory is captured as it goes to the background. */
    final synchronized void onSessionEnd() {
        pendingFlush = null;
        MetricBuilder builder = Metric.newBuilder();
        builder.setMemoryUsageMetric(MemoryUsageCapture.createMemoryUsageMetric(
                MemoryEventType.APP_TO_BACKGROUND, Process.myPid(), null, application, "session_end", true));
        recordMetric(null, true, (Metric) builder.build(), null);
    }
}
