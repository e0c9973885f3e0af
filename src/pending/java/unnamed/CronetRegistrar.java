/*
 * Binds networking pieces into a ComponentRegistry: a built CronetEngine, an HttpClientImpl, or a
 * configured but unbuilt CronetEngine.Builder. Each register method first creates the shared
 * CronetRegistry under the class lock if it is still null, so whichever runs first creates it.
 */
package unnamed;

import android.content.Context;

import org.chromium.net.CronetEngine;

public final class CronetRegistrar
{
    /**
     * Fully qualified names of the engine, client and builder types.
     */
    public static final String ENGINE_CLASS_NAME = CronetEngine.class.getName();
    public static final String HTTP_CLIENT_NAME = HttpClient.class.getName();
    public static final String BUILDER_CLASS_NAME = CronetEngine.Builder.class.getName();
    public static CronetRegistry registry;

    public static void registerEngine(Context context, ComponentRegistry components)
    {
        // The null check sits inside the lock, so concurrent callers create the registry only
        // once.
        synchronized (CronetRegistrar.class)
        {
            if (registry == null)
            {
                registry = new CronetRegistry();
            }
        }

        CronetEngine.Builder builder = new CronetEngine.Builder(context);
        // The engine is built here, so the registry receives a ready engine tied to the given
        // Context.
        components.bind(CronetEngine.class, builder.build());
    }

    public static void registerHttpClient(ComponentRegistry components)
    {
        synchronized (CronetRegistrar.class)
        {
            if (registry == null)
            {
                registry = new CronetRegistry();
            }
        }

        components.bind(HttpClient.class, new HttpClientImpl());
    }

    public static void registerBuilder(ComponentRegistry components)
    {
        synchronized (CronetRegistrar.class)
        {
            if (registry == null)
            {
                registry = new CronetRegistry();
            }
        }

        // Unlike registerEngine, this binds the builder itself, created without a Context, with
        // HTTP cache mode 0 and QUIC off.
        CronetEngine.Builder builder = new CronetEngine.Builder((Context) null);
        builder.enableHttpCache(0, -1L);
        builder.enableQuic(false);

        components.bind(CronetEngine.Builder.class, builder);
    }
}
