package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Matrix set-up shared by the renderer's drawers. Ground drawing happens in world units relative
 * to the camera target (x east, y north, z up), which keeps the floats small near the camera.
 */
public final class GlUtil {
  private GlUtil() {
  }

  /**
   * Loads the camera of the state: a perspective projection with the state's field of view, and
   * the view from the camera to the target. The texture and modelview matrices are left as
   * identity.
   */
  public static void loadCamera(GL10 gl, MapState state) {
    float near = state.cameraDistance / 8.0f;
    float far = state.cameraDistance * 64.0f;
    float right = near * (state.width / 2.0f) / state.focalLength;
    float top = near * (state.height / 2.0f) / state.focalLength;
    gl.glMatrixMode(GL10.GL_PROJECTION);
    gl.glLoadIdentity();
    gl.glFrustumf(-right, right, -top, top, near, far);
    double bearing = Math.toRadians(state.position.bearing);
    double tilt = Math.toRadians(state.position.tilt);
    float sinB = (float) Math.sin(bearing);
    float cosB = (float) Math.cos(bearing);
    float sinT = (float) Math.sin(tilt);
    float cosT = (float) Math.cos(tilt);
    // Rows: screen right, screen up, and the direction back towards the camera.
    float[] view = {
        cosB, sinB * cosT, -sinB * sinT, 0.0f,
        -sinB, cosB * cosT, -cosB * sinT, 0.0f,
        0.0f, sinT, cosT, 0.0f,
        0.0f, 0.0f, -state.cameraDistance, 1.0f};
    gl.glMultMatrixf(view, 0);
    gl.glMatrixMode(GL10.GL_TEXTURE);
    gl.glLoadIdentity();
    gl.glMatrixMode(GL10.GL_MODELVIEW);
    gl.glLoadIdentity();
  }

  /** Loads a projection in screen pixels: (0, 0) at the top left, y down. */
  public static void loadScreen(GL10 gl, MapState state) {
    gl.glMatrixMode(GL10.GL_PROJECTION);
    gl.glLoadIdentity();
    gl.glOrthof(0.0f, state.width, state.height, 0.0f, -1.0f, 1.0f);
    gl.glMatrixMode(GL10.GL_MODELVIEW);
    gl.glLoadIdentity();
  }

  /** Moves the origin to a world point and makes one unit the given number of world units. */
  public static void applyTransform(GL10 gl, MapState state, MarkerPosition origin, float scale) {
    ScreenPoint target = state.position.getTarget();
    gl.glTranslatef(AngleUtil.wrappedDistance(origin.x, target.x), origin.y - target.y, origin.z);
    gl.glScalef(scale, scale, scale);
  }

  /** Moves the origin to a ground point and makes one unit the given number of world units. */
  public static void applyTransform(GL10 gl, MapState state, ScreenPoint origin, float scale) {
    ScreenPoint target = state.position.getTarget();
    gl.glTranslatef(AngleUtil.wrappedDistance(origin.x, target.x), origin.y - target.y, 0.0f);
    gl.glScalef(scale, scale, scale);
  }

  /** Turns the axes to face the camera: x to screen right, z to screen up. */
  public static void faceCamera(GL10 gl, MapState state) {
    double bearing = Math.toRadians(state.position.bearing);
    double tilt = Math.toRadians(state.position.tilt);
    float sinB = (float) Math.sin(bearing);
    float cosB = (float) Math.cos(bearing);
    float sinT = (float) Math.sin(tilt);
    float cosT = (float) Math.cos(tilt);
    // Columns: screen right, towards the camera, screen up.
    float[] billboard = {
        cosB, -sinB, 0.0f, 0.0f,
        -sinB * sinT, -cosB * sinT, cosT, 0.0f,
        sinB * cosT, cosB * cosT, sinT, 0.0f,
        0.0f, 0.0f, 0.0f, 1.0f};
    gl.glMultMatrixf(billboard, 0);
  }
}
