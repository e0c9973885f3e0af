/*
 * Builder seeded with CacheSourceMessage's default instance; its byte constructor ignores the
 * argument and delegates.
 */
package unnamed;

public final class PrewarmRequestBuilder extends MessageBuilder implements MessageOrBuilder {
    private PrewarmRequestBuilder() {
        super(CacheSourceMessage.defaultInstance);
    }

    PrewarmRequestBuilder(byte b) {
        this();
    }
}
