package unnamed;

/**
 * Stands in for the protobuf-lite runtime (WireFormat.JavaType), which no served version can take
 * (the code calls it in a form no release has): the Java kind of a field's values.
 */
public enum JavaType {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
