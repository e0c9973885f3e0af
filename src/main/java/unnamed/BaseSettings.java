package unnamed;

/**
 * Base of the settings marker types (SyncSettings, RequestClientSettings); declares nothing itself.
 */
public interface BaseSettings {
}
