package unnamed;

import android.content.Context;

final class LoggerProvider implements jvo {
    public final Context context;

    /**
     * A bound EventFactory is used when present. Otherwise a new DefaultEventFactory is built on
     * every call.
     */
    @Override
    public final Object a() {
        Context context = this.context;
        EventFactory eventFactory = (EventFactory) ServiceBinder.find(context).lookup(EventFactory.class);
        return eventFactory != null ? eventFactory : new DefaultEventFactory(context, new ServiceLocator(context));
    }

    LoggerProvider(Context context) {
        this.context = context;
    }
}
