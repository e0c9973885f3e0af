/*
 * Provider that returns the same list it was built with on every get, without copying it.
 */
package unnamed;

import javax.inject.Provider;
import java.util.List;

final class ListProvider implements Provider {
    public final List list;

    @Override
    public final Object get() {
        return this.list;
    }

    ListProvider(List list) {
        this.list = list;
    }
}
