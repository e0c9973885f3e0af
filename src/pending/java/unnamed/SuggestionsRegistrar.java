/*
 * Static setup hooks that register this package's suggestion manager, request handler and logger
 * with a ComponentRegistry. Each method first creates the shared RegistrarState lazily under the
 * class lock, then does its registry work outside that lock.
 */
package unnamed;

import android.content.Context;

public final class SuggestionsRegistrar {
    public static final String COMPONENT_NAME;
    public static final String HIB_COMPONENT_NAME;
    public static final String LOGGER_COMPONENT_NAME;
    public static RegistrarState instance;

    static {
        COMPONENT_NAME = SuggestionsComponent.class.getName();
        HIB_COMPONENT_NAME = SuggestionRequestHandler.class.getName();
        LOGGER_COMPONENT_NAME = SendKitEventLogger.class.getName();
    }

    /**
     * Needs a LogWriterFactory already registered, because it is fetched here and handed to the
     * new SuggestionsManager.
     */
    public static void registerComponent(Context context, ComponentRegistry componentRegistry) {
        synchronized (SuggestionsRegistrar.class) {
            if (instance == null) {
                instance = new RegistrarState();
            }
        }
        Class cls = SuggestionsComponent.class;
        LogWriterFactory networkClient = (LogWriterFactory) componentRegistry.get(LogWriterFactory.class);
        componentRegistry.register(cls, new SuggestionsManager("YOUR_CLIENT_ID", networkClient, new ClientConfig(null)));
    }

    public static void registerDependencies(ComponentRegistry componentRegistry) {
        synchronized (SuggestionsRegistrar.class) {
            if (instance == null) {
                instance = new RegistrarState();
            }
        }
        // Fetches the registered SuggestionsComponent and registers it as the only
        // SuggestionRequestHandler, so registerComponent must run first.
        componentRegistry.register(SuggestionRequestHandler.class, new SuggestionRequestHandler[]{(SuggestionsComponent) componentRegistry.get(SuggestionsComponent.class)});
    }

    public static void registerLogger(Context context, ComponentRegistry componentRegistry) {
        synchronized (SuggestionsRegistrar.class) {
            if (instance == null) {
                instance = new RegistrarState();
            }
        }
        Class cls = SendKitEventLogger.class;
        LogWriterFactory networkClient = (LogWriterFactory) componentRegistry.get(LogWriterFactory.class);
        // Uses the registry's LogWriterFactory the same way, so it must also be registered
        // beforehand.
        componentRegistry.register(cls, new EventLoggerImpl("YOUR_CLIENT_ID", networkClient));
    }
}
