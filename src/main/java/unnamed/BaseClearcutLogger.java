package unnamed;

import com.google.android.gms.clearcut.ClearcutLogger;
import android.content.Context;

/**
 * Wraps the ClearcutLogger instance that subclasses build events from. It is created with a log name and a
 * null third argument.
 */
public class BaseClearcutLogger {
    public ClearcutLogger logger;

    private BaseClearcutLogger(ClearcutLogger logger) {
        this.logger = logger;
    }

    public BaseClearcutLogger(Context context, String str) {
        this(new ClearcutLogger(context, str, null));
    }
}
