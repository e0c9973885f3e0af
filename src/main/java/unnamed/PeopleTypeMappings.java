package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

/**
 * Only email, phone number and profile id have a known-id type.
 */
public final class PeopleTypeMappings {
    public static final ImmutableMap<IdentifierType2, KnownIdType> typeMap = Maps.immutableEnumMap(new ImmutableMap.Builder().put(IdentifierType2.EMAIL, KnownIdType.EMAIL).put(IdentifierType2.PHONE_NUMBER, KnownIdType.PHONE_NUMBER).put(IdentifierType2.PROFILE_ID, KnownIdType.PROFILE_ID).build());

    private PeopleTypeMappings() {
    }
}
