/*
 * Turns a boxed Integer into a ContactRecordKind, using UNKNOWN when the number has no constant.
 */
package unnamed;

final class ContactKindConverter implements ValueConverter {
    @Override
    public final Object convert(Object obj) {
        ContactRecordKind kind = ContactRecordKind.forNumber(((Integer) obj).intValue());
        return kind == null ? ContactRecordKind.UNKNOWN : kind;
    }
}
