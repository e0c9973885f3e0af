/*
 * Builder for BusynessResponse, starting from its default instance; it adds no setters.
 */
package unnamed;

public final class BusynessResponseBuilder extends MessageBuilder implements MessageOrBuilder {
    private BusynessResponseBuilder() {
        super(BusynessResponse.DEFAULT_INSTANCE);
    }

    BusynessResponseBuilder(byte unused) {
        this();
    }
}
