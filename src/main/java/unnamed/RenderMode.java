/*
 * Two render modes with numbers 1 and 2. forNumber maps numbers back to constants and returns null
 * for anything else, which the converter and the verifier build on.
 */
package unnamed;

public enum RenderMode implements EnumValue {
    GOOGLE(1),
    IMMERSIVE(2);
    
    public static final EnumLiteMap internalValueMap = new RenderModeConverter();
    public final int number;
    
    @Override
    public final int getNumber() {
        return this.number;
    }
    
    public static RenderMode forNumber(int i) {
        // Values such as 0 or 3 fall through to null.
        if (i == 1) {
            return GOOGLE;
        }
        if (i != 2) {
            return null;
        }
        return IMMERSIVE;
    }
    
    public static EnumVerifier getVerifier() {
        return RenderModeVerifier.INSTANCE;
    }
    
    RenderMode(int i) {
        this.number = i;
    }
}
