package unnamed;

public final class ContactInfoBuilder extends meb implements mfu {
    private ContactInfoBuilder() {
        super(ContactInfo.DEFAULT_INSTANCE);
    }

    ContactInfoBuilder(byte b) {
        this();
    }
}
