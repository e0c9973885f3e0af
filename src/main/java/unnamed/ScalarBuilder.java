/*
 * Builder seeded with ScalarMessage.DEFAULT_INSTANCE; the byte constructor only forwards to the
 * private one.
 */
package unnamed;

public final class ScalarBuilder extends MessageBuilder implements MessageOrBuilder {
    private ScalarBuilder() {
        super(ScalarMessage.DEFAULT_INSTANCE);
    }

    ScalarBuilder(byte b) {
        this();
    }
}
