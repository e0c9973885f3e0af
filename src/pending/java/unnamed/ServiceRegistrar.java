/*
 * Static registration hooks that each bind one interface to a new default implementation in the
 * passed ComponentRegistry. Each hook first lazily creates the shared static ServiceRegistry under
 * the class lock, so whichever runs first creates it once. The name constants hold the interfaces'
 * fully qualified class names.
 */
package unnamed;

public final class ServiceRegistrar {
    public static final String BUILDER_FACTORY_NAME = BuilderFactory.class.getName();
    public static final String BUILDER_NAME = RequestBuilder.class.getName();
    public static final String CONFIG_NAME = ConfigHolder.class.getName();
    public static final String ENTRY_FACTORY_NAME = EntryFactory.class.getName();
    public static final String EXTENDED_BUILDER_NAME = ExtendedRequestBuilder.class.getName();
    public static final String FACTORY_NAME = ClientFactory2.class.getName();
    public static final String SETTINGS_NAME = SettingsSource.class.getName();
    public static ServiceRegistry registry;

    public static void registerBuilderFactory(ComponentRegistry builderFactory) {
        // The lock makes concurrent first calls create a single ServiceRegistry; registration
        // itself happens outside the lock.
        synchronized (ServiceRegistrar.class) {
            if (registry == null) {
                registry = new ServiceRegistry();
            }
        }
        // Each call registers a new implementation instance, so calling a hook twice passes a
        // second instance for the same interface.
        builderFactory.register(BuilderFactory.class, new BuilderFactoryImpl());
    }

    public static void registerConfig(ComponentRegistry registryHelper) {
        synchronized (ServiceRegistrar.class) {
            if (registry == null) {
                registry = new ServiceRegistry();
            }
        }
        // Registered under ConfigHolder, starting with an empty ConfigData.
        registryHelper.register(ConfigHolder.class, new ConfigDataHolder());
    }

    public static void registerBuilder(ComponentRegistry registryHelper) {
        synchronized (ServiceRegistrar.class) {
            if (registry == null) {
                registry = new ServiceRegistry();
            }
        }
        // A single builder instance is registered here, whereas BuilderFactoryImpl creates a fresh
        // builder on every newBuilder call.
        registryHelper.register(RequestBuilder.class, new RequestBuilderImpl());
    }

    public static void registerClientFactory(ComponentRegistry registryHelper) {
        synchronized (ServiceRegistrar.class) {
            if (registry == null) {
                registry = new ServiceRegistry();
            }
        }
        // Its createClient builds a new StatusRequestHandler per session.
        registryHelper.register(ClientFactory2.class, new DefaultFactory());
    }

    public static void registerExtendedBuilder(ComponentRegistry registryHelper) {
        synchronized (ServiceRegistrar.class) {
            if (registry == null) {
                registry = new ServiceRegistry();
            }
        }
        // Registered under ExtendedRequestBuilder; its setters write into ExtendedRequestOptions.
        registryHelper.register(ExtendedRequestBuilder.class, new ExtendedRequestBuilderImpl());
    }

    public static void registerEntryFactory(ComponentRegistry registryHelper) {
        synchronized (ServiceRegistrar.class) {
            if (registry == null) {
                registry = new ServiceRegistry();
            }
        }
        registryHelper.register(EntryFactory.class, new EntryFactoryImpl());
    }

    public static void registerSettings(ComponentRegistry registryHelper) {
        synchronized (ServiceRegistrar.class) {
            if (registry == null) {
                registry = new ServiceRegistry();
            }
        }
        // DefaultSettingsSource creates its DefaultSettings once, at construction.
        registryHelper.register(SettingsSource.class, new DefaultSettingsSource());
    }
}
