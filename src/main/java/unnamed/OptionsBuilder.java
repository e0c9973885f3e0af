/*
 * Starts a builder from SyncRecordOptions.DEFAULT_INSTANCE and adds no setters or readers of its
 * own.
 */
package unnamed;

public final class OptionsBuilder extends MessageBuilder
        implements MessageOrBuilder {

    private OptionsBuilder() {
        super(SyncRecordOptions.DEFAULT_INSTANCE);
    }

    OptionsBuilder(byte b) {
        this();
    }
}
