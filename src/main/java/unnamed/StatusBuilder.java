/*
 * Builder seeded with Status2.DEFAULT_INSTANCE; the byte constructor ignores its argument.
 */
package unnamed;

public final class StatusBuilder extends MessageBuilder implements MessageOrBuilder {
    private StatusBuilder() {
        super(Status2.DEFAULT_INSTANCE);
    }

    StatusBuilder(byte b) {
        this();
    }
}
