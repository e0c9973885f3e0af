package unnamed;

/**
 * Base of the settings marker types (SyncSettings, Settings2); declares nothing itself.
 */
public interface BaseSettings {
}
