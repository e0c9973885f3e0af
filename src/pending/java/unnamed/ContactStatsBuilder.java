package unnamed;

public final class ContactStatsBuilder extends meb implements mfu {
    private ContactStatsBuilder() {
        super(StatsMessage.DEFAULT_INSTANCE);
    }
    
    ContactStatsBuilder(final byte b) {
        this();
    }
}
