/*
 * Returns the same Set reference on every get() call; a null set yields null.
 */
package unnamed;

import javax.inject.Provider;
import java.util.Set;

public final class SetProviderTwo implements Provider {
    public final Set values;

    public SetProviderTwo(Set set) {
        this.values = set;
    }

    @Override
    public final Object get() {
        return this.values;
    }
}
