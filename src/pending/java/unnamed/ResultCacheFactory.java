package unnamed;

public final class ResultCacheFactory implements ofb {
    public static final ResultCacheFactory INSTANCE = new ResultCacheFactory();

    public static ResultCacheFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a() {
        // Each call returns a new, empty cache. The factory itself is one shared instance.
        return new ResultCache();
    }
}
