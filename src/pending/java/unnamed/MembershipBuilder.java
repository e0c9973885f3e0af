package unnamed;

public final class MembershipBuilder extends meb implements mfu {
    private MembershipBuilder() {
        super(Membership.DEFAULT_INSTANCE);
    }

    MembershipBuilder(byte b) {
        this();
    }
}
