/*
 * Resolves the API host name that a channel should connect to. When internalBuild is false, the
 * production host is always used. Internal builds instead map the server choice stored in default
 * shared preferences to a host, and a value set for the endpoint property can still override that
 * choice. The chosen host is logged and returned, and a null result is rejected.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class ApiEndpointProvider implements Factory {
    public final Provider configProvider;

    public ApiEndpointProvider(Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        String endpoint;
        FeatureFlags config = (FeatureFlags) configProvider.get();
        if (config.internalBuild) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(config.context);
            String str;
            // A missing key reads as "prod". Any unrecognized stored value also falls back to the
            // production host, so a stale choice never leaves the endpoint unset.
            switch (preferences.getString("dev_pref_server_selection", "prod")) {
                case "prod":
                    str = "api.example";
                    break;
                case "test":
                    str = "test-api.sandbox.example";
                    break;
                case "test2":
                    str = "test2-api.sandbox.example";
                    break;
                case "test3":
                    str = "test3-api.sandbox.example";
                    break;
                case "test4":
                    str = "test4-api.sandbox.example";
                    break;
                case "staging":
                    str = "staging-api.sandbox.example";
                    break;
                default:
                    str = "api.example";
                    break;
            }
            // The host taken from preferences is only the default here; a value set for the
            // endpoint property wins over it.
            endpoint = config.propertyReader.getProperty("onthego.api.endpoint", str);
        } else {
            endpoint = "api.example";
        }
        // Capacity is presized to the log prefix length plus the host length, so the builder never
        // has to grow.
        Logger.info(new StringBuilder(23 + String.valueOf(endpoint).length()).append("Using api endpoint: ").append(endpoint).toString());
        return Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method");
    }
}
