/*
 * Lists the app state codes 0 to 2 and converts between the codes and their enum constants, with a
 * verifier and a value map built on that lookup.
 */
package unnamed;

public enum AppState implements EnumValue {
    UNKNOWN(0),
    APP_TO_FOREGROUND(1),
    APP_TO_BACKGROUND(2);

    public static final EnumLiteMap internalValueMap = new AppStateConverter();
    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Any number outside 0 to 2 gives null, for example forNumber(3).
     */
    public static AppState forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return APP_TO_FOREGROUND;
            case 2:
                return APP_TO_BACKGROUND;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return AppStateVerifier.INSTANCE;
    }

    private AppState(int value) {
        this.number = value;
    }
}
