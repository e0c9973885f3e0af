package unnamed;

/**
 * Stands in for the protobuf-lite runtime (Internal.EnumLite), which no served version can take
 * (the code calls it in a form no release has): a proto enum value with its number. Enums answer
 * under one of two names; each leads to the other.
 */
public interface EnumValue {
    default int getNumber() {
        return getValue();
    }

    default int getValue() {
        return getNumber();
    }
}
