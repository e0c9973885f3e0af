/*
 * Collects the three parts of a people-list response through chained setters and turns them into a
 * PeopleListResponseValue. Each setter rejects null, stores its argument and returns the builder,
 * so calls can come in any order and a later call replaces an earlier value. build then checks
 * that all three were set.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Builds a PeopleListResponseValue. Null values are rejected when set; build fails when a value
 * was never set.
 */
final class PeopleListResponseValueBuilder extends PeopleListResponseBuilder {
    public ImmutableList<PersonMatch> matches;
    public ImmutableMap<String, TopNEntry> people;
    public LoadStatus status;

    PeopleListResponseValueBuilder() {
    }

    @Override
    public final PeopleListResponseBuilder setMatches(ImmutableList<PersonMatch> matches) {
        // The null check runs before the field is written, so a rejected call leaves any earlier
        // value in place.
        if (matches == null) {
            throw new NullPointerException("Null matches");
        }
        this.matches = matches;
        return this;
    }

    @Override
    public final PeopleListResponseBuilder setPeople(ImmutableMap<String, TopNEntry> people) {
        if (people == null) {
            throw new NullPointerException("Null people");
        }
        this.people = people;
        return this;
    }

    @Override
    public final PeopleListResponseBuilder setStatus(LoadStatus status) {
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        return this;
    }

    @Override
    public final PeopleListResponse build() {
        // Each unset property adds its name with a leading space; with matches and status unset,
        // the message reads "Missing required properties: matches status".
        String missing = "";
        if (matches == null) {
            missing = missing.concat(" matches");
        }
        if (people == null) {
            missing = missing.concat(" people");
        }
        if (status == null) {
            missing = missing.concat(" status");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new PeopleListResponseValue(matches, people, status);
    }
}
