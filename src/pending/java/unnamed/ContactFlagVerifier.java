package unnamed;

final class ContactFlagVerifier implements men {
    public static final men INSTANCE;
    
    private ContactFlagVerifier() {
    }
    
    @Override
    public final boolean a(final int n) {
        return ContactFlag.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new ContactFlagVerifier();
    }
}
