package unnamed;

public final class AppConfigBuilder extends meb implements mfu {
    private AppConfigBuilder() {
        super(AppConfig.DEFAULT_INSTANCE);
    }

    AppConfigBuilder(byte b) {
        this();
    }
}
