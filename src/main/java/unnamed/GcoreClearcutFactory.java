/*
 * ClearcutFactory that takes its LogSinkFactory from ServiceBinder, and prefers a bound
 * ProtoClearcutLogger over building a new one.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class GcoreClearcutFactory extends ClearcutFactory {
    public static final String TAG = GcoreClearcutFactory.class.getSimpleName();

    public GcoreClearcutFactory(Context context) {
        super(context);
    }

    @Override
    protected final LogSinkFactory createFactory() {
        try {
            return (LogSinkFactory) ServiceBinder.get(this.context, LogSinkFactory.class);
        } catch (IllegalStateException e) {
            // An unbound factory becomes an IllegalStateException that keeps the cause. Because
            // memoize does not cache a throw, the next logger request tries again.
            throw new IllegalStateException("GcoreClearcutLoggerFactory is not bound. Please add a specific cheese version of //java/com/google/android/libraries/gcoreclient/clearcut/impl:[cheese] as a dependency to the root android_binary target.", e);
        } catch (UnsupportedOperationException e2) {
            String str = TAG;
            String valueOf = String.valueOf(e2.getMessage());
            Log.e(str, valueOf.length() != 0 ? "Failed to get a Gcore clearcut logger factory: ".concat(valueOf) : new String("Failed to get a Gcore clearcut logger factory: "));
            // The parent memoizes this null, so the factory is never requested again and every
            // later logger gets a null sink.
            return null;
        }
    }

    /**
     * A bound ProtoClearcutLogger is returned as is, ignoring both arguments.
     */
    @Override
    public final ProtoClearcutLogger newLogger(String str, String str2) {
        ProtoClearcutLogger clearcutLogger2 = (ProtoClearcutLogger) ServiceBinder.getOptional(this.context, ProtoClearcutLogger.class);
        return clearcutLogger2 == null ? super.newLogger(str, str2) : clearcutLogger2;
    }
}
