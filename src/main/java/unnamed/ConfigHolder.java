package unnamed;

public final class ConfigHolder {
    public final ProtoLocation config = new ProtoLocation();
    public final TimeInfo.Builder settings;

    public ConfigHolder() {
        // Each holder gets its own Flight before settings are created.
        this.config.flight = new ProtoLocation.Flight();
        this.settings = new TimeInfo.Builder();
    }
}
