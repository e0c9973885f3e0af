package unnamed;

/** Marks a holder of a client configuration (DefaultConfigHolder, ConfigHolder4). */
public interface ConfigSource {
}
