package unnamed;

public final class ContactSummaryCommChannel extends MessageBuilder implements MessageOrBuilder {
    private ContactSummaryCommChannel() {
        super(ContactSummary.DEFAULT_INSTANCE);
    }
    
    ContactSummaryCommChannel(final byte b) {
        this();
    }
}
