/*
 * Source of the shown data; its value is logged as the DataSourceTypeProto number.
 */
package unnamed;

public enum DataSourceType {
    UNKNOWN_DATA_SOURCE_TYPE(0),
    SUGGESTIONS(1),
    AUTOCOMPLETIONS(2),
    ALL_CONTACTS(3),
    THIRD_PARTY_APP_SUGGESTIONS(4);


    public final int value;

    private DataSourceType(int i) {
        value = i;
    }
}
