package unnamed;

public final class PhoneNumberCommChannel extends meb implements mfu {
    private PhoneNumberCommChannel() {
        super(PhoneNumber.DEFAULT_INSTANCE);
    }
    
    PhoneNumberCommChannel(final byte b) {
        this();
    }
}
