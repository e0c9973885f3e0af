package unnamed;

/** Marks a holder of a client configuration (ConfigHolder3, ConfigHolder4). */
public interface ConfigSource {
}
