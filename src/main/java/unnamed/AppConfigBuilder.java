/*
 * Builder for AppConfig that starts from AppConfig's shared default instance and declares no
 * setters of its own.
 */
package unnamed;

public final class AppConfigBuilder extends MessageBuilder implements MessageOrBuilder {
    private AppConfigBuilder() {
        super(AppConfig.DEFAULT_INSTANCE);
    }

    AppConfigBuilder(byte b) {
        this();
    }
}
