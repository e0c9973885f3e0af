/*
 * Builder that starts from StatsMessage's default instance, created through its byte-taking
 * package-private constructor.
 */
package unnamed;

public final class ContactStatsBuilder extends MessageBuilder implements MessageOrBuilder {
    private ContactStatsBuilder() {
        super(StatsMessage.DEFAULT_INSTANCE);
    }
    
    ContactStatsBuilder(final byte b) {
        this();
    }
}
