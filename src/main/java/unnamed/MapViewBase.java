package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.lang.ref.WeakReference;

/**
 * A SurfaceView that draws with a GLSurfaceView.Renderer on its own RenderThread, after
 * GLSurfaceView. Subclasses set the renderer and the EGL factories, then start renderThread.
 * onFrame asks for one more frame. The EGL is the host's HeadlessEgl.
 */
public class MapViewBase extends SurfaceView implements SurfaceHolder.Callback {
  /** Picks the frame buffer format; may return null when none fits. */
  public interface ConfigChooser {
    HeadlessEgl.Config chooseConfig(HeadlessEgl egl);
  }

  public interface ContextFactory {
    HeadlessEgl.Context createContext(HeadlessEgl egl, HeadlessEgl.Config config);

    void destroyContext(HeadlessEgl egl, HeadlessEgl.Context context);
  }

  public interface SurfaceFactory {
    HeadlessEgl.Surface createWindowSurface(HeadlessEgl egl, HeadlessEgl.Config config,
        Object nativeWindow);

    void destroySurface(HeadlessEgl egl, HeadlessEgl.Surface surface);
  }

  public final WeakReference<MapViewBase> viewRef = new WeakReference<>(this);
  public RenderThread renderThread;
  public GLSurfaceView.Renderer renderer;
  public ConfigChooser configChooser;
  public ContextFactory contextFactory;
  public SurfaceFactory surfaceFactory;
  /** Keeps the EGL context while paused, so textures need not be loaded again. */
  public boolean preserveContextOnPause;

  public MapViewBase(Context context) {
    super(context);
  }

  /** Listens to the surface; calling it again changes nothing. */
  public void init() {
    getHolder().addCallback(this);
  }

  public void onFrame() {
    renderThread.requestRender();
  }

  public void onPause() {
    renderThread.onPause();
  }

  public void onResume() {
    renderThread.onResume();
  }

  /** Ends the render thread, releasing its surface and context. */
  public void onDestroy() {
    if (renderThread != null) {
      renderThread.requestExitAndWait();
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    renderThread.surfaceCreated();
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    renderThread.surfaceDestroyed();
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    renderThread.onWindowResize(width, height);
  }
}
