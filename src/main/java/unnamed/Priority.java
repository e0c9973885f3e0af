/*
 * Enumerates four priority levels numbered 1 to 4 and maps numbers back to constants;
 * internalValueMap exposes that lookup through EnumLiteMap.
 */
package unnamed;

public enum Priority
        implements EnumValue {

    LOW(1),
    MEDIUM(2),
    HIGH(3),
    VERY_HIGH(4);

    public final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    public static Priority forNumber(int number) {
        switch (number) {
            case 1:
                return LOW;
            case 2:
                return MEDIUM;
            case 3:
                return HIGH;
            case 4:
                return VERY_HIGH;
            default:
                // Numbers outside 1 to 4, such as 0 or 5, give null instead of throwing, so
                // callers must handle an unknown level.
                return null;
        }
    }

    Priority(int valueIn) {
        value = valueIn;
    }

    public static EnumVerifier getDescriptor() {
        return CodeVerifier.INSTANCE;
    }
    public static final EnumLiteMap internalValueMap = new PriorityMap();
}
