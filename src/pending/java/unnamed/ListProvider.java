package unnamed;

import java.util.List;

/**
 * Returns the same list it was built with on every call.
 */
final class ListProvider implements Provider2 {
    public final List list;

    @Override
    public final Object get() {
        return this.list;
    }

    ListProvider(List list) {
        this.list = list;
    }
}
