/*
 * Maps each public PersonIdType to the KnownIdType used in RPC requests.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

public final class PeopleTypeMappings {
    /**
     * Only three types are mapped; for any other type the lookup misses, and callers fall back to
     * KnownIdType.UNKNOWN with getOrDefault.
     */
    public static final ImmutableMap<PersonIdType, KnownIdType> typeMap = Maps.immutableEnumMap(new ImmutableMap.Builder().put(PersonIdType.EMAIL, KnownIdType.EMAIL).put(PersonIdType.PHONE_NUMBER, KnownIdType.PHONE_NUMBER).put(PersonIdType.PROFILE_ID, KnownIdType.PROFILE_ID).build());

    private PeopleTypeMappings() {
    }
}
