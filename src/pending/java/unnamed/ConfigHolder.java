package unnamed;

public final class ConfigHolder {
    public final Config config = new Config();
    public final Settings settings;

    public ConfigHolder() {
        // Each holder gets its own ConfigDetails before settings are created.
        this.config.details = new ConfigDetails();
        this.settings = SettingsFactory.create();
    }
}
