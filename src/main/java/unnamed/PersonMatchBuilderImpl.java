/*
 * Builder for PersonMatchValue that rejects null in each setter and refuses to build until both
 * properties are set.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class PersonMatchBuilderImpl extends PersonMatchBuilder {
    public String lookupId;
    public ImmutableList<String> personIds;

    @Override // unnamed.PersonMatchBuilder
    public final PersonMatchBuilder setLookupId(String lookupId) {
        if (lookupId == null) {
            // Failing here points to the setter call itself rather than to a later build.
            throw new NullPointerException("Null lookupId");
        }
        this.lookupId = lookupId;
        return this;
    }

    @Override // unnamed.PersonMatchBuilder
    public final PersonMatchBuilder setPersonIds(ImmutableList<String> personIds) {
        if (personIds == null) {
            throw new NullPointerException("Null personIds");
        }
        this.personIds = personIds;
        return this;
    }

    @Override // unnamed.PersonMatchBuilder
    public final PersonMatch build() {
        // Each absent property adds its name with a leading space. With neither set, the message
        // reads "Missing required properties: lookupId personIds".
        String missing = this.lookupId == null ? " lookupId" : "";
        if (this.personIds == null) {
            missing = String.valueOf(missing).concat(" personIds");
        }
        if (missing.isEmpty()) {
            return new PersonMatchValue(this.lookupId, this.personIds);
        }
        String valueOf = String.valueOf(missing);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
}
