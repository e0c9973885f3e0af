package unnamed;

public final class EmailAddressCommChannel extends MessageBuilder implements MessageOrBuilder {
    private EmailAddressCommChannel() {
        super(EmailAddress.DEFAULT_INSTANCE);
    }
    
    EmailAddressCommChannel(final byte b) {
        this();
    }
}
