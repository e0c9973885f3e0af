package unnamed;

/**
 * Something that drives a layer while it is active, such as an animation.
 */
public interface Controller {
  boolean isActive();
}
