package unnamed;

public final class EngineConfigBuilder extends meb implements mfu {
    private EngineConfigBuilder() {
        super(EngineConfig.DEFAULT_INSTANCE);
    }

    EngineConfigBuilder(byte b) {
        this();
    }
}
