package unnamed;

final class ContactRoleVerifier implements men {
    public static final men INSTANCE;
    
    private ContactRoleVerifier() {
    }
    
    @Override
    public final boolean a(final int n) {
        return ContactRole.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new ContactRoleVerifier();
    }
}
