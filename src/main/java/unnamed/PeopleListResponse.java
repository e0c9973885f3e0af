/*
 * Result of a known-id lookup: matches, a map from key to person entry, and a LoadStatus.
 * builder() presets empty matches and people, so a failure response needs only setStatus.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public abstract class PeopleListResponse {
    PeopleListResponse() {
    }

    public abstract ImmutableList<PersonMatch> getMatches();

    public abstract ImmutableMap<String, TopNEntry> getPeople();

    public abstract LoadStatus getStatus();

    public static PeopleListResponseBuilder builder() {
        return new PeopleListResponseValueBuilder().setMatches(ImmutableList.of()).setPeople(ImmutableMap.of());
    }
}
