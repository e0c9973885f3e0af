/*
 * Supplies the RequestClientSettings used by the request client.
 */
package unnamed;

public interface SettingsSource {
    RequestClientSettings getSettings();
}
