package unnamed;

final class DataSourceMap implements EnumLiteMap {
    DataSourceMap() {
    }

    @Override
    public final EnumValue findValueByNumber(int number) {
        return DataSource2.forNumber(number);
    }
}
