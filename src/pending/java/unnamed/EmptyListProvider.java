package unnamed;

import java.util.ArrayList;

/**
 * A shared singleton that hands out a new empty list on each call.
 */
final class EmptyListProvider implements Provider2 {
    public static final Provider2 INSTANCE = new EmptyListProvider();

    @Override
    public final Object get() {
        return new ArrayList(0);
    }

    private EmptyListProvider() {
    }
}
