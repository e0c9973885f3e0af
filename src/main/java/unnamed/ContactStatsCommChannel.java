package unnamed;

public final class ContactStatsCommChannel extends MessageBuilder implements MessageOrBuilder {
    private ContactStatsCommChannel() {
        super(ContactStats.DEFAULT_INSTANCE);
    }
    
    ContactStatsCommChannel(final byte b) {
        this();
    }
}
