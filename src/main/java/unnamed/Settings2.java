package unnamed;

/**
 * Marker type for request-client settings; adds nothing to the base settings.
 */
public interface Settings2 extends BaseSettings {
}
