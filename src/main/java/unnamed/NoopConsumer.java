/*
 * Singleton Listener whose onResult ignores every result it receives.
 */
package unnamed;

public final class NoopConsumer implements Listener {
    public static final Listener INSTANCE = new NoopConsumer();

    private NoopConsumer() {
    }

    @Override
    public final void onResult(Object ignored) {
    }
}
