package unnamed;

final class FieldTypeMap implements mek {
    @Override
    public final mel a(final int n) {
        return FieldType2.forNumber(n);
    }
}
