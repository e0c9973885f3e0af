package unnamed;

final class FieldTypeVerifier implements men {
    public static final men INSTANCE;
    
    private FieldTypeVerifier() {
    }
    
    @Override
    public final boolean a(final int n) {
        return FieldType2.forNumber(n) != null;
    }
    
    static {
        INSTANCE = new FieldTypeVerifier();
    }
}
