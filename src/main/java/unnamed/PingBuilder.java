/*
 * Message builder for Ping, starting from Ping's default instance.
 */
package unnamed;

public final class PingBuilder extends MessageBuilder implements MessageOrBuilder {
    private PingBuilder() {
        super(Ping.DEFAULT_INSTANCE);
    }

    PingBuilder(byte unused) {
        this();
    }
}
