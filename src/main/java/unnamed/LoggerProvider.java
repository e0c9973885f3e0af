/*
 * Supplies the EventFactory: the one bound in the context through ServiceBinder if there is one,
 * otherwise a new DefaultEventFactory backed by a ServiceLocator on the same context. Each get
 * without a bound factory builds a new default.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Supplier;

final class LoggerProvider implements Supplier {
    public final Context context;

    @Override
    public final Object get() {
        Context context = this.context;
        EventFactory eventFactory = (EventFactory) ServiceBinder.getOptional(context, EventFactory.class);
        return eventFactory != null ? eventFactory : new DefaultEventFactory(context, new ServiceLocator(context));
    }

    LoggerProvider(Context context) {
        this.context = context;
    }
}
