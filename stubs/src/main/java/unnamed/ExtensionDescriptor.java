package unnamed;

/**
 * Stands in for the protobuf-lite runtime (GeneratedMessageLite.ExtensionDescriptor), which no
 * served version can take (the code calls it in a form no release has): an extension field's
 * number, type and cardinality.
 */
public final class ExtensionDescriptor {
    public final EnumLiteMap enumTypeMap;
    public final int number;
    public final FieldType type;
    public final boolean isRepeated;
    public final boolean isPacked;

    ExtensionDescriptor(EnumLiteMap enumTypeMap, int number, FieldType type, boolean isRepeated, boolean isPacked) {
        this.enumTypeMap = enumTypeMap;
        this.number = number;
        this.type = type;
        this.isRepeated = isRepeated;
        this.isPacked = isPacked;
    }

    public int getNumber() {
        return number;
    }

    public boolean isRepeated() {
        return isRepeated;
    }

    public JavaType getLiteJavaType() {
        return type.getJavaType();
    }
}
