package unnamed;

public final class EmailAddressCommChannel extends meb implements mfu {
    private EmailAddressCommChannel() {
        super(EmailAddress.DEFAULT_INSTANCE);
    }
    
    EmailAddressCommChannel(final byte b) {
        this();
    }
}
