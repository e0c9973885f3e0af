/*
 * Shared provider whose get returns a fresh empty ArrayList on every call, so callers may modify
 * it.
 */
package unnamed;

import javax.inject.Provider;
import java.util.ArrayList;

final class EmptyListProvider implements Provider {
    public static final Provider INSTANCE = new EmptyListProvider();

    @Override
    public final Object get() {
        return new ArrayList(0);
    }

    private EmptyListProvider() {
    }
}
