/*
 * Chained-setter builder contract for PersonMatch; PersonMatchBuilderImpl requires both properties
 * before build succeeds.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class PersonMatchBuilder {
    PersonMatchBuilder() {
    }

    public abstract PersonMatch build();

    public abstract PersonMatchBuilder setLookupId(String str);

    public abstract PersonMatchBuilder setPersonIds(ImmutableList<String> personIds);
}
