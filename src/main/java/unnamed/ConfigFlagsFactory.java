/*
 * Creates a FeatureFlags object each time get is called and fills its fields from eight injected
 * providers. Seven of the providers are resolved immediately and their values cast to the field
 * types, while the feature-supplier provider is stored as it is. The factory keeps no state
 * between calls, so every get returns a fresh instance.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

/**
 * Initializes feature flags from dependencies
 */
public final class ConfigFlagsFactory implements Factory {
    public final Provider contextProvider;
    public final Provider versionProvider;
    public final Provider internalBuildProvider;
    public final Provider developerModeProvider;
    public final Provider travelBoardDisabledProvider;
    public final Provider featureSupplierProvider;
    public final Provider forceDisabledProvider;
    public final Provider propertyReaderProvider;

    public ConfigFlagsFactory(Provider contextProvider,
                              Provider versionProvider,
                              Provider internalBuildProvider,
                              Provider developerModeProvider,
                              Provider travelBoardDisabledProvider,
                              Provider featureSupplierProvider,
                              Provider forceDisabledProvider,
                              Provider propertyReaderProvider) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.internalBuildProvider = internalBuildProvider;
        this.developerModeProvider = developerModeProvider;
        this.travelBoardDisabledProvider = travelBoardDisabledProvider;
        this.featureSupplierProvider = featureSupplierProvider;
        this.forceDisabledProvider = forceDisabledProvider;
        this.propertyReaderProvider = propertyReaderProvider;
    }

    @Override
    public final Object get() {
       // A new instance is built on each call; this factory does no caching.
       FeatureFlags flags = new FeatureFlags();
        flags.context = (Context)contextProvider.get();
        // The value from versionProvider is stored in memoryClass and must be an Integer, or the
        // cast throws ClassCastException.
        flags.memoryClass = (Integer)versionProvider.get();
        flags.internalBuild = (Boolean)internalBuildProvider.get();
        flags.developerMode = (Boolean)developerModeProvider.get();
        flags.travelBoardDisabled = (Boolean)travelBoardDisabledProvider.get();
        // The provider itself is kept rather than its value, so this dependency is not resolved
        // while the flags are built.
        flags.featureSupplier = featureSupplierProvider;
        flags.forceDisabled = (Boolean)forceDisabledProvider.get();
        // A value of the wrong type behind any of the cast providers shows up as a
        // ClassCastException during get.
        flags.propertyReader = (PropertyReader)propertyReaderProvider.get();
        return flags;
    }
}
