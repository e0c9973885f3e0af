/*
 * Builder for StatsRequest seeded with its default instance; the byte constructor only delegates.
 */
package unnamed;

public final class StatsRequestBuilder extends MessageBuilder implements MessageOrBuilder {
    private StatsRequestBuilder() {
        super(StatsRequest.DEFAULT_INSTANCE);
    }

    StatsRequestBuilder(byte b) {
        this();
    }
}
