/*
 * Builder seeded with Membership.DEFAULT_INSTANCE; the byte constructor only forwards to the
 * private one.
 */
package unnamed;

public final class MembershipBuilder extends MessageBuilder implements MessageOrBuilder {
    private MembershipBuilder() {
        super(Membership.DEFAULT_INSTANCE);
    }

    MembershipBuilder(byte b) {
        this();
    }
}
