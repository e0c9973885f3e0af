package unnamed;

final class RenderModeVerifier implements men {
    public static final men INSTANCE = new RenderModeVerifier();
    
    private RenderModeVerifier() {
    }
    
    @Override
    public final boolean a(int i) {
        return RenderMode.forNumber(i) != null;
    }
}
