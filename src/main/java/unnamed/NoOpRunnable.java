/*
 * LoadingController whose run does nothing, handed out by NoOpLoadingControllerProvider.
 */
package unnamed;

final class NoOpRunnable implements LoadingController {

  NoOpRunnable() {}

  @Override
  public final void run() {}
}
