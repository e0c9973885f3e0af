/*
 * One lookup key and the ids of the people it matched, built through PersonMatchBuilder.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class PersonMatch {
    PersonMatch() {
    }

    public abstract String getLookupId();

    public abstract ImmutableList<String> getPersonIds();
}
