/*
 * Lists renderer kinds numbered 0 to 6, whose numbers ClientInfo.renderer stores, with forNumber
 * mapping numbers back to constants.
 */
package unnamed;

public enum RendererType implements EnumValue
{
    UNKNOWN_RENDERER(0),
    GMM6(1),
    MIRTH(2),
    LITE_MODE(3),
    ROCKET(4),
    HENNA(5),
    PHOENIX(6);

    public static final EnumLiteMap internalValueMap;
    public final int value;

    static {
        internalValueMap = new RendererTypeMap();
    }

    private RendererType(final int value) {
        this.value = value;
    }

    /**
     * Unknown numbers, such as 7 or -1, return null, and RendererTypeVerifier turns that null into
     * a rejection.
     */
    public static RendererType forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 6: {
                return RendererType.PHOENIX;
            }
            case 5: {
                return RendererType.HENNA;
            }
            case 4: {
                return RendererType.ROCKET;
            }
            case 3: {
                return RendererType.LITE_MODE;
            }
            case 2: {
                return RendererType.MIRTH;
            }
            case 1: {
                return RendererType.GMM6;
            }
            case 0: {
                return RendererType.UNKNOWN_RENDERER;
            }
        }
    }

    /**
     * Hands out the single shared verifier, which ClientInfo passes into its message info.
     */
    public static EnumVerifier internalGetVerifier() {
        return RendererTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
