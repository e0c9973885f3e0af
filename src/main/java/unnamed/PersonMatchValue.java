/*
 * PersonMatch with value semantics: equality accepts any PersonMatch whose lookup id and person
 * ids are equal.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class PersonMatchValue extends PersonMatch {
    public final String lookupId;
    public final ImmutableList<String> personIds;

    PersonMatchValue(String lookupId, ImmutableList<String> personIds) {
        this.lookupId = lookupId;
        this.personIds = personIds;
    }

    @Override // unnamed.PersonMatch
    public final String getLookupId() {
        return this.lookupId;
    }

    @Override // unnamed.PersonMatch
    public final ImmutableList<String> getPersonIds() {
        return this.personIds;
    }

    public final String toString() {
        String str = this.lookupId;
        String valueOf = String.valueOf(this.personIds);
        // 28 is the fixed text: "Match{lookupId=" (15) + ", personIds=" (12) + "}" (1).
        // String.valueOf(str) makes a null id count as the four characters "null".
        return new StringBuilder(String.valueOf(str).length() + 28 + valueOf.length()).append("Match{lookupId=").append(str).append(", personIds=").append(valueOf).append("}").toString();
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersonMatch) {
            PersonMatch that = (PersonMatch) o;
            if (this.lookupId.equals(that.getLookupId()) && this.personIds.equals(that.getPersonIds())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // With field hashes l and p the result is ((l ^ 1000003) * 1000003) ^ p, which matches
        // equals, since both depend on the same two fields.
        return ((this.lookupId.hashCode() ^ 1000003) * 1000003) ^ this.personIds.hashCode();
    }
}
