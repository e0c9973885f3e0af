/*
 * Groups static factory methods for the panorama components. Most pass their arguments unchanged
 * to the matching constructor and return the new object, while defaultCamera delegates to
 * RenderScheduler.create(). Callers share one RenderScheduler between components by passing the
 * same instance to several of these methods.
 */
package unnamed;

import android.graphics.Bitmap;

final class ComponentFactory {
  public static final ComponentFactory instance = new ComponentFactory();

  /**
   * The private constructor leaves instance as the only ComponentFactory; the methods are static
   * and do not need it.
   */
  private ComponentFactory() {}

  public static RenderScheduler defaultCamera() {
    return RenderScheduler.create();
  }

  public static CameraParams newParams() {
    return new CameraParams();
  }

  /**
   * Takes the same four arguments in the same order as ViewStateFactory.create, which builds a
   * ZoomAnimation instead.
   */
  public static AnimationTask createAnimationTask(PanoramaSource source, int level, RenderScheduler renderScheduler, double sensitivity) {
    return new AnimationTask(source, level, renderScheduler, sensitivity);
  }

  public static GestureHandler createGestureHandler(MapGestureTarget animationHandler, double sensitivity) {
    return new GestureHandler(animationHandler, sensitivity);
  }

  public static AttributionText createAttribution(RenderScheduler renderScheduler, CharSequence[] strings) {
    return new AttributionText(renderScheduler, strings);
  }

  public static MetadataLoader createPanoramaTask(PanoramaLayer layer, ResponseCallback callback, Runnable runnable) {
    return new MetadataLoader(layer, callback, runnable);
  }

  public static ZoomAttribution createZoomAttribution(double sensitivity, RenderScheduler renderScheduler, CharSequence[] strings) {
    return new ZoomAttribution(sensitivity, renderScheduler, strings);
  }

  public static PanoramaLoader createPanoramaLoader(UrlSource urlSource, RenderScheduler renderScheduler) {
    return new PanoramaLoader(urlSource, renderScheduler);
  }

  public static PanoramaTileDecoder createTileDecoder(ResponseCallback callback, PanoramaLayer layer, RenderScheduler scheduler, Bitmap.Config config) {
    return new PanoramaTileDecoder(callback, layer, scheduler, config);
  }
}
