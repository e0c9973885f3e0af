package unnamed;

/**
 * Starts a flow on behalf of a screen, such as the sign-in that a signed-out user is offered from
 * the things-to-do menu. The app binds the no-op controller (NoOpRunnable).
 */
public interface LoadingController {
  void run();
}
