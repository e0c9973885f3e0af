package unnamed;

/**
 * Only email, phone number and profile id have a known-id type.
 */
public final class PeopleTypeMappings {
    public static final jyn<IdentifierType2, KnownIdType> typeMap = kah.a(new jyp().a(IdentifierType2.EMAIL, KnownIdType.EMAIL).a(IdentifierType2.PHONE_NUMBER, KnownIdType.PHONE_NUMBER).a(IdentifierType2.PROFILE_ID, KnownIdType.PROFILE_ID).a());

    private PeopleTypeMappings() {
    }
}
