package unnamed;

/**
 * Stands in for the protobuf-lite runtime (MapEntryLite), which no served version can take (the
 * code calls it in a form no release has): the key and value types of a map field, with their
 * default values.
 */
public final class MapEntryLite {
    public final FieldType keyType;
    public final Object defaultKey;
    public final FieldType valueType;
    public final Object defaultValue;

    private MapEntryLite(FieldType keyType, Object defaultKey, FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    public static MapEntryLite newDefaultInstance(FieldType keyType, Object defaultKey, FieldType valueType, Object defaultValue) {
        return new MapEntryLite(keyType, defaultKey, valueType, defaultValue);
    }
}
