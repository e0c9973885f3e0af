package unnamed;

/**
 * Creates instances of animation controllers.
 *
 */
public final class ControllerFactory {
  /**
   * Each call returns a new controller bound to the given target.
   */
  public static AnimationController create(AnimationTarget animated) {
    return new DefaultAnimationController(animated);
  }
}
