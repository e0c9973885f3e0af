package unnamed;

public final class ContactRoleCommChannel extends meb implements mfu {
    private ContactRoleCommChannel() {
        super(ContactRoleHolder.DEFAULT_INSTANCE);
    }
    
    ContactRoleCommChannel(final byte b) {
        this();
    }
}
