package unnamed;

import java.util.Set;

public final class SetProviderOne implements Provider2 {
    public final Set values;

    public SetProviderOne(Set set) {
        this.values = set;
    }

    /**
     * Returns the stored set itself on every call, so later changes to that set show through.
     */
    @Override
    public final Object get() {
        return this.values;
    }
}
