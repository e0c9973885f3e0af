package unnamed;

/**
 * Stands in for the protobuf-lite runtime (WireFormat.JavaType): the Java kind of a field's values.
 */
public enum JavaType {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
