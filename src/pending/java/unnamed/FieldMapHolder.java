package unnamed;

final class FieldMapHolder {
    public static final mfk DEFAULT_FIELD_MAP = mfk.a(mia.STRING, "", mia.MESSAGE, Status2.DEFAULT_INSTANCE);

    private FieldMapHolder() {
    }
}
