/*
 * register and unregister switch the volatile enabled flag and add or remove this object from the
 * application's LifecycleRegistry. The registry then delivers activity-start and session-end
 * callbacks. Both callbacks pass a MemoryEventType and an optional activity name to the
 * MemoryMetricListener trigger. perProcess, detailedCapture, runGc and the extension provider are
 * only stored here for use elsewhere.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import javax.inject.Provider;

/**
 * Captures the app's memory when it comes to the foreground (its first activity starts) and when
 * it goes to the background (its last activity stops), while registered.
 */
final class MemoryMetricCollector extends MetricServiceBase implements ActivityStartCallback, SessionListener {
    public final Provider<MetricExtension> extensionProvider;
    public final boolean perProcess;
    public final boolean detailedCapture;
    public final boolean runGc;
    public final LifecycleRegistry lifecycleRegistry;
    /**
     * This field initializer receives this before the constructor body assigns the other final
     * fields.
     */
    public final MetricTrigger trigger = new MemoryMetricListener(this);
    public volatile boolean enabled;

    MemoryMetricCollector(MetricTransmitter transmitter, Application application, Provider recorderFactory,
            Provider executorProvider, Provider<MetricExtension> extensionProvider, boolean perProcess,
            boolean detailedCapture, boolean runGc) {
        super(transmitter, application, recorderFactory, executorProvider, ValueUtils.METRIC_SERVICE_TYPE);
        this.extensionProvider = extensionProvider;
        this.perProcess = perProcess;
        this.detailedCapture = detailedCapture;
        this.runGc = runGc;
        this.lifecycleRegistry = LifecycleRegistry.get(application);
    }

    final boolean isEnabled() {
        return enabled;
    }

    @Override
    void register() {
        // enabled is set before registering, so a callback that arrives right after registration
        // already sees true.
        enabled = true;
        lifecycleRegistry.register(this);
    }

    @Override
    void unregister() {
        enabled = false;
        lifecycleRegistry.unregister(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Fires only when startedActivities is 1. For example, if a second activity starts and the
        // count becomes 2, nothing is triggered.
        if (lifecycleRegistry.startedActivities == 1) {
            trigger.trigger(MemoryEventType.APP_TO_FOREGROUND, activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onSessionEnd() {
        // No activity is available when the session ends, so the detail is null and the capture
        // leaves that field unset.
        trigger.trigger(MemoryEventType.APP_TO_BACKGROUND, null);
    }
}
