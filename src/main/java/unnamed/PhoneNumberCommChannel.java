/*
 * Builder that starts from PhoneNumber's default instance, created through the byte-taking
 * constructor.
 */
package unnamed;

public final class PhoneNumberCommChannel extends MessageBuilder implements MessageOrBuilder {
    private PhoneNumberCommChannel() {
        super(PhoneNumber.DEFAULT_INSTANCE);
    }
    
    PhoneNumberCommChannel(final byte b) {
        this();
    }
}
