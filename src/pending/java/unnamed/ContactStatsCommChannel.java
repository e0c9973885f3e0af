package unnamed;

public final class ContactStatsCommChannel extends meb implements mfu {
    private ContactStatsCommChannel() {
        super(ContactStats.DEFAULT_INSTANCE);
    }
    
    ContactStatsCommChannel(final byte b) {
        this();
    }
}
