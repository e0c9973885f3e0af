/*
 * Builder that starts from PhoneRule's default instance, created through the byte-taking
 * constructor.
 */
package unnamed;

public final class PhoneRuleCommChannel extends MessageBuilder implements MessageOrBuilder {
    private PhoneRuleCommChannel() {
        super(PhoneRule.DEFAULT_INSTANCE);
    }
    
    PhoneRuleCommChannel(final byte b) {
        this();
    }
}
