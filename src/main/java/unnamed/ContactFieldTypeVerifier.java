/*
 * Singleton range check: a field type number passes only when ContactFieldType.forNumber maps it,
 * so 0 through 2.
 */
package unnamed;

final class ContactFieldTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ContactFieldTypeVerifier();

    private ContactFieldTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return ContactFieldType.forNumber(i) != null;
    }
}
