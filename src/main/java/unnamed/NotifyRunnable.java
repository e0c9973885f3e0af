/*
 * Builds a data-display event for the all-contacts source and sends it to the SendKitView's
 * eventLogger. The size of contacts becomes the visible count and count becomes the result count.
 * Nothing is logged if eventLogger or latency is null.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitView;

import java.util.List;

final class NotifyRunnable implements Runnable {
    public final Latency latency;
    public final List contacts;
    public final int count;
    public final SendKitView view;

    NotifyRunnable(SendKitView sendKitView, Latency latency, List list, int i) {
        this.view = sendKitView;
        this.latency = latency;
        this.contacts = list;
        this.count = i;
    }

    @Override
    public final void run() {
        SendKitView sendKitView = this.view;
        Latency latency = this.latency;
        List list = this.contacts;
        int i = this.count;
        if (sendKitView.eventLogger == null || latency == null) {
            return;
        }
        // options.isReady() true reports MAXIMIZED_VIEW, false MINIMIZED_VIEW.
        UserInterfaceType userInterfaceType = sendKitView.options.isReady() ? UserInterfaceType.MAXIMIZED_VIEW : UserInterfaceType.MINIMIZED_VIEW;
        SendKitEventLogger eventLogger = sendKitView.eventLogger;
        DataDisplayEventBuilder builder = DataDisplayEvent.newBuilder();
        builder.userInterfaceType = userInterfaceType;
        builder.dataSourceType = DataSourceType.ALL_CONTACTS;
        builder.visibleCount = list.size();
        // Every event from here has hasScrolled true and hasSelection false.
        builder.hasScrolled = true;
        builder.hasSelection = false;
        builder.latency = latency;
        builder.resultCount = i;
        eventLogger.logEvent(builder.build());
    }
}
