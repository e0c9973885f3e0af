/*
 * Builder contract for PeopleListResponse. Its setters return the builder for chaining, and
 * PeopleListResponse.builder() supplies the implementation with empty collections preset.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public abstract class PeopleListResponseBuilder {
    PeopleListResponseBuilder() {
    }

    public abstract PeopleListResponse build();

    public abstract PeopleListResponseBuilder setMatches(ImmutableList<PersonMatch> matches);

    public abstract PeopleListResponseBuilder setPeople(ImmutableMap<String, TopNEntry> people);

    public abstract PeopleListResponseBuilder setStatus(LoadStatus loadStatus);
}
