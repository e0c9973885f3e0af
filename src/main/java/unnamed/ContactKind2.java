package unnamed;

public enum ContactKind2 implements EnumValue {
    UNKNOWN(0);

    public static final EnumLiteMap internalValueMap = new ContactKindInternalConverter();
    public final int number;

    ContactKind2(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ContactKind2 forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return ContactKindVerifier.INSTANCE;
    }
}
