package unnamed;

/**
 * A callback that does nothing, for callers that need none.
 */
final class EmptyCallback implements Runnable {
  @Override
  public final void run() {
  }
}
