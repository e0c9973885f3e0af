/*
 * Resolves numbers to PeopleDataSource constants through its forNumber method.
 */
package unnamed;

final class DataSourceMap implements EnumLiteMap {
    DataSourceMap() {
    }

    @Override
    public final EnumValue findValueByNumber(int number) {
        return PeopleDataSource.forNumber(number);
    }
}
