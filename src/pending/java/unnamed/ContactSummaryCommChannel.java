package unnamed;

public final class ContactSummaryCommChannel extends meb implements mfu {
    private ContactSummaryCommChannel() {
        super(ContactSummary.DEFAULT_INSTANCE);
    }
    
    ContactSummaryCommChannel(final byte b) {
        this();
    }
}
