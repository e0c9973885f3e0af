package unnamed;

/**
 * Waits for two results that may arrive in any order, on any thread, and combines them once both
 * are in. Each side counts once; later values for a side that already arrived are ignored.
 */
abstract class BiResultCollector {
    private Object first;
    private Object second;
    private boolean hasFirst;
    private boolean hasSecond;

    protected abstract void combine(Object first, Object second);

    public final void setFirst(Object result) {
        synchronized (this) {
            if (hasFirst) {
                return;
            }
            hasFirst = true;
            first = result;
            if (!hasSecond) {
                return;
            }
        }
        combine(first, second);
    }

    public final void setSecond(Object result) {
        synchronized (this) {
            if (hasSecond) {
                return;
            }
            hasSecond = true;
            second = result;
            if (!hasFirst) {
                return;
            }
        }
        combine(first, second);
    }
}
