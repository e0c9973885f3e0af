package unnamed;

/**
 * Gives each thread its own ScratchBuffers instance.
 */
final class ThreadLocalScratch extends ThreadLocal {

    /**
     * Called on a thread's first get, so each thread gets its own buffers.
     */
    @Override
    protected final Object initialValue() {
        return new ScratchBuffers((byte) 0);
    }
}
