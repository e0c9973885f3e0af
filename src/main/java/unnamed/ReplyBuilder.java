/*
 * Builder seeded with NameAliasList's default instance; its byte constructor delegates to the
 * private one.
 */
package unnamed;

public final class ReplyBuilder extends MessageBuilder
    implements MessageOrBuilder {

    private ReplyBuilder() {
        super(NameAliasList.DEFAULT_INSTANCE);
    }

    ReplyBuilder(byte b) {
        this();
    }
}
