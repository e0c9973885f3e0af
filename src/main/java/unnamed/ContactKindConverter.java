package unnamed;

final class ContactKindConverter implements ValueConverter {
    @Override
    public final Object convert(Object obj) {
        ContactKind2 kind = ContactKind2.forNumber(((Integer) obj).intValue());
        return kind == null ? ContactKind2.UNKNOWN : kind;
    }
}
