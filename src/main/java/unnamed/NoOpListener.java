/*
 * Completion callback that does nothing when invoked.
 */
package unnamed;

public final class NoOpListener implements Completable {

  @Override
  public final void onComplete() {
  }
}
