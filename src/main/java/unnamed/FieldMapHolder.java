/*
 * Holds a shared map entry default with STRING keys and Status2 message values, which Directory
 * passes into its message info.
 */
package unnamed;

final class FieldMapHolder {
    public static final MapEntryLite DEFAULT_FIELD_MAP = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, Status2.DEFAULT_INSTANCE);

    private FieldMapHolder() {
    }
}
