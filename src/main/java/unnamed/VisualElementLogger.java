/*
 * Logs visual-element events. The View overloads build a one-view path and use the view's context.
 * logEvent stamps the current account name on a new LoggingEvent. The event logger is looked up
 * from the context through ServiceBinder on every call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Helper class for logging visual elements.
 */
public final class VisualElementLogger {

    private VisualElementLogger() {
    }

    public static void logElement(View view, int type) {
        logElement(view, type, new VisualElementPath().add(view));
    }

    public static void logElement(View view, int type, VisualElementPath metadata) {
        logEvent(view.getContext(), type, metadata);
    }

    public static void logEvent(Context context, int type, VisualElementPath metadata) {
        LoggingEvent event = new LoggingEvent(type, metadata);
        event.accountName = PeopleKitManager.getAccountName();
        getEventLogger(context).log(context, event);
    }

    public static VisualElementEventLogger getEventLogger(Context context) {
        return ServiceBinder.get(context, VisualElementEventLogger.class);
    }

}
