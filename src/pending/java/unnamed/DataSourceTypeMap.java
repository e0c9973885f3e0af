package unnamed;

final class DataSourceTypeMap implements mek {

    @Override
    public final mel a(int number) {
        return DataSourceType2.forNumber(number);
    }
}
