/*
 * Singleton range check: a kind number passes when ContactRecordKind.forNumber returns non-null.
 */
package unnamed;

final class ContactKindVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ContactKindVerifier();

    private ContactKindVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return ContactRecordKind.forNumber(i) != null;
    }
}
