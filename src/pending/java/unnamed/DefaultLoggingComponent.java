package unnamed;

import android.content.Context;

public final class DefaultLoggingComponent extends LoggingComponentImpl {
    /**
     * ClientConfig comes from getOptional, so this component may hold null for it.
     */
    public DefaultLoggingComponent(Context context) {
        super(new DefaultAccountLookup(context), new GcoreClearcutFactory(context), jvr.a(new ConfigProvider2(context)), (ClientConfig) ServiceBinder.getOptional(context, ClientConfig.class), jvr.a(new LoggerProvider(context)));
    }
}
