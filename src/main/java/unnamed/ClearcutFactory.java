/*
 * Builds ProtoClearcutLogger instances over LogSinks taken from a lazily created LogSinkFactory.
 * The subclass's createFactory produces that factory on the first logger request, and the same
 * factory is reused afterwards.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

public abstract class ClearcutFactory {
    public static final String LOG_TAG = ClearcutFactory.class.getSimpleName();
    public final Context context;
    public final Supplier factoryProvider;

    protected abstract LogSinkFactory createFactory();

    protected ClearcutFactory(Context context) {
        this.context = context;
        // Suppliers.memoize runs createFactory at most once and caches even a null result. If
        // createFactory throws, the next get tries again.
        this.factoryProvider = Suppliers.memoize(this::createFactory);
    }

    public ProtoClearcutLogger newLogger(String str, String str2) {
        // A null sink still yields a logger, but its logEvent then does nothing.
        return new ProtoClearcutLogger(createLogger(str, str2));
    }

    /**
     * Returns null when no factory exists or creation is unsupported, and ProtoClearcutLogger accepts
     * that null. The factory receives str2 before str.
     */
    private final LogSink createLogger(String str, String str2) {
        LogSinkFactory factory = (LogSinkFactory) this.factoryProvider.get();
        if (factory != null) {
            try {
                return factory.create(this.context, str2, str);
            } catch (UnsupportedOperationException e) {
                String str3 = LOG_TAG;
                String valueOf = String.valueOf(e.getMessage());
                // String.valueOf turns a null message into "null", and an empty message leaves
                // just the prefix.
                Log.e(str3, valueOf.length() != 0 ? "Failed to create a Gcore Clearcut logger: ".concat(valueOf) : new String("Failed to create a Gcore Clearcut logger: "), e);
                return null;
            }
        }
        return null;
    }
}
