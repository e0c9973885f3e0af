package unnamed;

import android.content.Context;

/** Receives the visual element events of the share sheet; the app binds it in ServiceBinder. */
public interface VisualElementEventLogger {
    void log(Context context, LoggingEvent event);
}
