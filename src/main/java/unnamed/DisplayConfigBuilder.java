/*
 * Builds DisplayConfig messages from its default instance; the byte constructor is what
 * DisplayConfig's dynamicMethod calls.
 */
package unnamed;

public final class DisplayConfigBuilder extends MessageBuilder implements MessageOrBuilder {
    private DisplayConfigBuilder() {
        super(DisplayConfig.DEFAULT_INSTANCE);
    }

    DisplayConfigBuilder(byte unused) {
        this();
    }
}
