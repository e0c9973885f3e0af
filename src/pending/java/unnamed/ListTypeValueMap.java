package unnamed;

final class ListTypeValueMap
        implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int number) {
        return ListType.forNumber(number);
    }
}
