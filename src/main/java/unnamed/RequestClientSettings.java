/*
 * Marker settings type extending BaseSettings with nothing, returned by SettingsSource.
 */
package unnamed;

public interface RequestClientSettings extends BaseSettings {
}
