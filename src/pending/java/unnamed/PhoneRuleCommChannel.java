package unnamed;

public final class PhoneRuleCommChannel extends meb implements mfu {
    private PhoneRuleCommChannel() {
        super(PhoneRule.DEFAULT_INSTANCE);
    }
    
    PhoneRuleCommChannel(final byte b) {
        this();
    }
}
