package unnamed;

/**
 * Stands in for the protobuf-lite runtime (Internal.EnumLiteMap), which no served version can take
 * (the code calls it in a form no release has): finds an enum value by number. Implementations
 * answer under one of several names; each name leads on to the next, so findValueByNumber, the one
 * the runtime calls, reaches whichever one a map implements.
 */
public interface EnumLiteMap<T extends EnumValue> {
    default T findValueByNumber(int number) {
        return forNumber(number);
    }

    default T forNumber(int number) {
        return findByNumber(number);
    }

    default T findByNumber(int number) {
        throw new UnsupportedOperationException(getClass().getName() + " maps no numbers");
    }
}
