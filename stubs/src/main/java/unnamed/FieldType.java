package unnamed;

/**
 * Stands in for the protobuf-lite runtime (WireFormat.FieldType), which no served version can take
 * (the code calls it in a form no release has): a field's declared proto type and the Java kind of
 * its values.
 */
public enum FieldType {
    DOUBLE(JavaType.DOUBLE),
    FLOAT(JavaType.FLOAT),
    INT64(JavaType.LONG),
    UINT64(JavaType.LONG),
    INT32(JavaType.INT),
    FIXED64(JavaType.LONG),
    FIXED32(JavaType.INT),
    BOOL(JavaType.BOOLEAN),
    STRING(JavaType.STRING),
    GROUP(JavaType.MESSAGE),
    MESSAGE(JavaType.MESSAGE),
    BYTES(JavaType.BYTE_STRING),
    UINT32(JavaType.INT),
    ENUM(JavaType.ENUM),
    SFIXED32(JavaType.INT),
    SFIXED64(JavaType.LONG),
    SINT32(JavaType.INT),
    SINT64(JavaType.LONG);

    public final JavaType javaType;

    FieldType(JavaType javaType) {
        this.javaType = javaType;
    }

    public JavaType getJavaType() {
        return javaType;
    }
}
