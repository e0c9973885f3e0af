package unnamed;

final class RenderModeConverter implements mek {
    RenderModeConverter() {
    }
    
    @Override
    public final mel a(int number) {
        return RenderMode.forNumber(number);
    }
}
