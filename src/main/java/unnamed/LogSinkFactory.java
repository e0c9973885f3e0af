package unnamed;

import android.content.Context;

/** Makes the log of a log source for an account (which may be null: the device's default). */
public interface LogSinkFactory {
    LogSink create(Context context, String logSourceName, String uploadAccountName);
}
