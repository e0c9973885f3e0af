/*
 * Maps the wire numbers 0 to 4 onto data source types. forNumber gives null for any other number,
 * and getNumber never throws because this enum has no unrecognized member.
 */
package unnamed;

public enum DataSourceTypeProto implements EnumValue {
    UNKNOWN_DATA_SOURCE_TYPE(0),
    SUGGESTIONS(1),
    AUTOCOMPLETIONS(2),
    ALL_CONTACTS(3),
    THIRD_PARTY_APP_SUGGESTIONS(4);

    /**
     * Assigned in the static block, which runs after every constant exists.
     */
    public static final EnumLiteMap internalValueMap;
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static DataSourceTypeProto forNumber(int value) {
        switch(value) {
            case 1:
                return SUGGESTIONS;
            case 2:
                return AUTOCOMPLETIONS;
            case 3:
                return ALL_CONTACTS;
            case 4:
                return THIRD_PARTY_APP_SUGGESTIONS;
            case 0:
                return UNKNOWN_DATA_SOURCE_TYPE;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        // Each call returns the same shared verifier instance.
        return DataSourceTypeVerifier.INSTANCE;
    }

    DataSourceTypeProto(int value) {
        this.value = value;
    }

    static {
        internalValueMap = new DataSourceTypeMap();
    }
}
