/*
 * Wires a LoggingComponentImpl for a context. ClientConfig is looked up once, at construction, and
 * may be null. The sharing config and the event factory are looked up lazily on first use, through
 * memoized suppliers.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Suppliers;

public final class DefaultLoggingComponent extends LoggingComponentImpl {
    public DefaultLoggingComponent(Context context) {
        super(new DefaultAccountLookup(context), new GcoreClearcutFactory(context), Suppliers.memoize(new SharingConfigSupplier(context)), (ClientConfig) ServiceBinder.getOptional(context, ClientConfig.class), Suppliers.memoize(new LoggerProvider(context)));
    }
}
