package unnamed;

/**
 * Per-thread scratch arrays for geometry code, and the renderer's worker threads.
 */
public final class ThreadLocalPool {
    private ThreadLocalPool() {
    }

    /** A thread local that gives each thread its own float array of the given size. */
    public static ThreadLocal<float[]> get(final int size) {
        return new ScratchArrays(size);
    }

    /** A started-by-caller background thread with the given name. */
    public static Thread newThread(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }

    static final class ScratchArrays extends ThreadLocal<float[]> {
        final int size;

        ScratchArrays(int size) {
            this.size = size;
        }

        @Override
        protected final float[] initialValue() {
            return new float[size];
        }
    }
}
