/*
 * Lists the screen sizes, each tied to a fixed wire number from 0 to 3. forNumber maps numbers
 * back to constants and returns null otherwise, and verifier exposes a shared check built on that
 * lookup.
 */
package unnamed;

public enum ScreenSize implements EnumValue {

    DESKTOP(0),
    SMALL(1),
    MEDIUM(2),
    LARGE(3);

    /**
     * Number-to-constant lookup as an EnumLiteMap, delegating to forNumber.
     */
    public static final EnumLiteMap converter = new ScreenSizeConverter();
    /**
     * The wire number stored in messages; RenderConfigBuilder.setScreenSize copies it into
     * RenderConfig.screenSize.
     */
    public final int screenSizeId;

    @Override
    public final int getNumber() {
        return screenSizeId;
    }

    /**
     * For example, forNumber(2) returns MEDIUM, while forNumber(4) or forNumber(-1) returns null,
     * and callers must handle that.
     */
    public static ScreenSize forNumber(int n) {
        switch (n) {
            case 0: {
                return DESKTOP;
            }
            case 1: {
                return SMALL;
            }
            case 2: {
                return MEDIUM;
            }
            case 3: {
                return LARGE;
            }
        }
        return null;
    }

    /**
     * Returns the single ScreenSizeVerifier instance, not a new one per call.
     */
    public static EnumVerifier verifier() {
        return ScreenSizeVerifier.INSTANCE;
    }

    private ScreenSize(int screenSizeId) {
        this.screenSizeId = screenSizeId;
    }
}
