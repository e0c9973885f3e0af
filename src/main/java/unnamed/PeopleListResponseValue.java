/*
 * Concrete PeopleListResponse with value semantics. Equality compares the three fields against any
 * PeopleListResponse through its getters, and hashCode combines the same three fields so that
 * equal values hash alike.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

final class PeopleListResponseValue extends PeopleListResponse {
    public final ImmutableList<PersonMatch> matches;
    public final ImmutableMap<String, TopNEntry> people;
    public final LoadStatus status;

    PeopleListResponseValue(ImmutableList<PersonMatch> matches, ImmutableMap<String, TopNEntry> people, LoadStatus status) {
        this.matches = matches;
        this.people = people;
        this.status = status;
    }

    @Override // unnamed.PeopleListResponse
    public final ImmutableList<PersonMatch> getMatches() {
        return this.matches;
    }

    @Override // unnamed.PeopleListResponse
    public final ImmutableMap<String, TopNEntry> getPeople() {
        return this.people;
    }

    @Override // unnamed.PeopleListResponse
    public final LoadStatus getStatus() {
        return this.status;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.matches);
        String valueOf2 = String.valueOf(this.people);
        String valueOf3 = String.valueOf(this.status);
        // 55 is the fixed text: "ListPeopleByKnownIdResponse{matches=" (36) + ", people=" (9) + ",
        // status=" (9) + "}" (1). The lengths of the three values are added to it.
        return new StringBuilder(valueOf.length() + 55 + valueOf2.length() + valueOf3.length()).append("ListPeopleByKnownIdResponse{matches=").append(valueOf).append(", people=").append(valueOf2).append(", status=").append(valueOf3).append("}").toString();
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PeopleListResponse) {
            PeopleListResponse that = (PeopleListResponse) o;
            // Comparing through getters makes any PeopleListResponse implementation with the same
            // contents count as equal.
            if (this.matches.equals(that.getMatches()) && this.people.equals(that.getPeople()) && this.status.equals(that.getStatus())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // For field hashes m, p and s the result is (((m ^ 1000003) * 1000003 ^ p) * 1000003) ^ s,
        // with int overflow wrapping silently.
        return (((this.matches.hashCode() ^ 1000003) * 1000003) ^ this.people.hashCode()) * 1000003 ^ this.status.hashCode();
    }
}
