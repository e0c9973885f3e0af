package unnamed;

public final class ContactRecordCommChannel extends meb implements mfu {
    private ContactRecordCommChannel() {
        super(ContactRecord2.DEFAULT_INSTANCE);
    }
    
    ContactRecordCommChannel(final byte b) {
        this();
    }
}
