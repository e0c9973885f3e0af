/*
 * Builder bound to ProcessMessage's default instance; its byte constructor discards the argument
 * and delegates.
 */
package unnamed;

public final class ProcessMessageBuilder extends MessageBuilder implements MessageOrBuilder {
    private ProcessMessageBuilder() {
        super(ProcessMessage.defaultInstance);
    }

    ProcessMessageBuilder(byte ignored) {
        this();
    }
}
