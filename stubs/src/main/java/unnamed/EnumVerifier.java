package unnamed;

/**
 * Stands in for the protobuf-lite runtime (Internal.EnumVerifier), which no served version can take
 * (the code calls it in a form no release has): tells whether a number belongs to an enum.
 * Implementations answer under one of several names; each name leads on to the next, so isInRange
 * reaches whichever one a verifier implements.
 */
public interface EnumVerifier {
    default boolean isInRange(int number) {
        return isValid(number);
    }

    default boolean isValid(int number) {
        return isInEnum(number);
    }

    default boolean isInEnum(int number) {
        return isValidValue(number);
    }

    default boolean isValidValue(int number) {
        throw new UnsupportedOperationException(getClass().getName() + " verifies no numbers");
    }
}
