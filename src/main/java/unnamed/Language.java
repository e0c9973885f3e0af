/*
 * Enum of language numbers whose only constant is UNKNOWN (0). forNumber maps 0 back to it,
 * getNumber maps it to 0, and the value map and verifier come from LanguageConverter and
 * LanguageVerifier.
 */
package unnamed;

public enum Language implements EnumValue {
    UNKNOWN(0);

    public static final EnumLiteMap internalValueMap = new LanguageConverter();
    public final int languageId;

    Language(int languageId) {
        this.languageId = languageId;
    }

    @Override
    public final int getNumber() {
        return this.languageId;
    }

    public static Language forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                // Any number but 0, negatives included, gives null, so callers must handle an
                // unrecognized language number.
                return null;
        }
    }

    public static EnumVerifier verifier() {
        return LanguageVerifier.INSTANCE;
    }
}
