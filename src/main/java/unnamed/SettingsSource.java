package unnamed;

/**
 * Provides the settings object registered for the request client.
 */
public interface SettingsSource {
    Settings2 getSettings();
}
