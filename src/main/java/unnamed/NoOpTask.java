/*
 * Task whose run method does nothing.
 */
package unnamed;

public final class NoOpTask implements Task {

  @Override
  public final void run() {
  }
}
