/*
 * Holds one static factory that builds a ZoomAnimation, passing its four arguments unchanged.
 */
package unnamed;

final class ViewStateFactory {
  public static final ViewStateFactory instance = new ViewStateFactory();

  private ViewStateFactory() {}

  public static ZoomAnimation create(PanoramaSource source, int level, RenderScheduler renderScheduler, double sensitivity) {
    return new ZoomAnimation(source, level, renderScheduler, sensitivity);
  }
}
