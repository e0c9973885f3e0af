/*
 * Builder for EngineConfig seeded from EngineConfig's default instance; the byte constructor lets
 * dynamicMethod create it.
 */
package unnamed;

public final class EngineConfigBuilder extends MessageBuilder implements MessageOrBuilder {
    private EngineConfigBuilder() {
        super(EngineConfig.DEFAULT_INSTANCE);
    }

    EngineConfigBuilder(byte b) {
        this();
    }
}
