/*
 * Marker settings type for sync, extending BaseSettings with nothing new.
 */
package unnamed;

public interface SyncSettings extends BaseSettings {
}
