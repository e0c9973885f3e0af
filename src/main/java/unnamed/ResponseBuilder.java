/*
 * Builder seeded with ItemList2.DEFAULT_INSTANCE, reachable from outside only through its
 * package-private byte constructor.
 */
package unnamed;

public final class ResponseBuilder extends MessageBuilder implements MessageOrBuilder {
    private ResponseBuilder() {
        super(ItemList2.DEFAULT_INSTANCE);
    }

    ResponseBuilder(byte b) {
        this();
    }
}
