package unnamed;

/** Marks a holder of a client configuration (DefaultConfigHolder, ConfigDataHolder). */
public interface ConfigSource {
}
