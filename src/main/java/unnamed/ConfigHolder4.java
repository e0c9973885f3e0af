package unnamed;

public final class ConfigHolder4 implements ConfigSource {

    public ConfigData config;

    /**
     * Each holder starts with its own new config instance.
     */
    public ConfigHolder4() {
        this.config = new ConfigData();
    }
}
