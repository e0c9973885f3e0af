/*
 * Registers a ClearcutLoggerFactory as the LogWriterFactory binding in a ComponentRegistry, wiring
 * in whatever LogSinkFactory the registry already holds. The shared ClearcutRegistry is created
 * once under the class lock.
 */
package unnamed;

import android.content.Context;

public final class ClearcutRegistrar
{
    public static ClearcutRegistry registry;

    /**
     * Fully qualified name of the LogWriterFactory interface.
     */
    public static final String LOG_WRITER_NAME;

    static
    {
        LOG_WRITER_NAME = LogWriterFactory.class.getName();
    }

    public static void register(Context context, ComponentRegistry components)
    {
        synchronized (ClearcutRegistrar.class)
        {
            if (registry == null)
            {
                registry = new ClearcutRegistry();
            }
        }

        Class serviceClass = LogWriterFactory.class;
        // Must run before bind, because the new factory is built from the result of this lookup.
        LogSinkFactory factory = (LogSinkFactory) components.get(LogSinkFactory.class);

        components.bind(serviceClass, new ClearcutLoggerFactory(context, factory));
    }
}
