/*
 * Stateless factory, shared as INSTANCE, whose get returns a new empty ResultCache on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ResultCacheFactory implements Factory {
    public static final ResultCacheFactory INSTANCE = new ResultCacheFactory();

    public static ResultCacheFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new ResultCache();
    }
}
