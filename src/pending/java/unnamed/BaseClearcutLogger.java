package unnamed;

import android.content.Context;

/**
 * Wraps the eru instance that subclasses build events from. It is created with a log name and a
 * null third argument.
 */
public class BaseClearcutLogger {
    public eru logger;

    private BaseClearcutLogger(eru eru) {
        this.logger = eru;
    }

    public BaseClearcutLogger(Context context, String str) {
        this(new eru(context, str, null));
    }
}
