package unnamed;

final class MetricsEntryTypeMap implements mek {

    @Override
    public final mel a(int number) {
        return MetricsEntryType.forNumber(number);
    }
}
