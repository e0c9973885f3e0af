/*
 * Provider whose get() returns the constructor's set itself, uncopied, so later changes to that
 * set show through.
 */
package unnamed;

import javax.inject.Provider;
import java.util.Set;

public final class SetProviderOne implements Provider {
    public final Set values;

    public SetProviderOne(Set set) {
        this.values = set;
    }

    @Override
    public final Object get() {
        return this.values;
    }
}
