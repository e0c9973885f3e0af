package unnamed;

import android.opengl.GLSurfaceView;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.opengles.GL10;


/**
 * The drawing thread of a MapViewBase, after GLSurfaceView's: it makes the EGL context and window
 * surface with the view's factories and calls the view's renderer. It draws when asked (render
 * mode 0) or all the time (1), while the view has a surface, a size and is not paused. The EGL is
 * the host's (HeadlessEgl).
 */
public final class RenderThread extends Thread {
  public final WeakReference<MapViewBase> viewRef;
  public HeadlessEgl egl;
  public HeadlessEgl.Config config;
  public HeadlessEgl.Context context;
  public HeadlessEgl.Surface surface;
  public boolean shouldExit;
  public boolean exited;
  public boolean paused;
  public boolean hasSurface;
  public boolean sizeChanged = true;
  public boolean renderRequested = true;
  public int width;
  public int height;
  public int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;

  public RenderThread(WeakReference<MapViewBase> viewRef) {
    this.viewRef = viewRef;
    setName("RenderThread " + getId());
  }

  @Override
  public void run() {
    try {
      guardedRun();
    } catch (InterruptedException e) {
      // Ends quietly.
    } finally {
      synchronized (this) {
        releaseSurface();
        releaseContext();
        exited = true;
        notifyAll();
      }
    }
  }

  private void guardedRun() throws InterruptedException {
    while (true) {
      int frameWidth;
      int frameHeight;
      boolean resized;
      synchronized (this) {
        while (true) {
          if (shouldExit) {
            return;
          }
          if (paused || !hasSurface) {
            releaseSurface();
            MapViewBase view = viewRef.get();
            if (paused && (view == null || !view.preserveContextOnPause)) {
              releaseContext();
            }
          } else if (width > 0 && height > 0
              && (renderRequested || renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY)) {
            renderRequested = false;
            frameWidth = width;
            frameHeight = height;
            resized = sizeChanged;
            sizeChanged = false;
            break;
          }
          wait();
        }
      }
      MapViewBase view = viewRef.get();
      if (view == null) {
        return;
      }
      boolean created = false;
      if (context == null) {
        egl = HeadlessEgl.create();
        config = view.configChooser.chooseConfig(egl);
        context = view.contextFactory.createContext(egl, config);
        created = true;
      }
      if (surface == null) {
        surface = view.surfaceFactory.createWindowSurface(egl, config, view.getHolder());
        egl.makeCurrent(surface, context);
        resized = true;
      }
      GL10 gl = context.gl;
      if (created) {
        // The javax EGLConfig cannot exist on this host; the renderer does not read it.
        view.renderer.onSurfaceCreated(gl, null);
      }
      if (resized) {
        view.renderer.onSurfaceChanged(gl, frameWidth, frameHeight);
      }
      view.renderer.onDrawFrame(gl);
      egl.swapBuffers(surface);
    }
  }

  /** Callers hold this thread's lock. */
  private void releaseSurface() {
    if (surface != null) {
      egl.makeCurrent(null, null);
      MapViewBase view = viewRef.get();
      if (view != null) {
        view.surfaceFactory.destroySurface(egl, surface);
      } else {
        egl.destroySurface(surface);
      }
      surface = null;
      notifyAll();
    }
  }

  /** Callers hold this thread's lock. */
  private void releaseContext() {
    if (context != null) {
      MapViewBase view = viewRef.get();
      if (view != null) {
        view.contextFactory.destroyContext(egl, context);
      } else {
        egl.destroyContext(context);
      }
      egl.terminate();
      context = null;
    }
  }

  public synchronized void setRenderMode(int renderMode) {
    if (renderMode < GLSurfaceView.RENDERMODE_WHEN_DIRTY
        || renderMode > GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
      throw new IllegalArgumentException("renderMode");
    }
    this.renderMode = renderMode;
    notifyAll();
  }

  public synchronized void requestRender() {
    renderRequested = true;
    notifyAll();
  }

  public synchronized void surfaceCreated() {
    hasSurface = true;
    notifyAll();
  }

  /** Waits until the thread has let go of the surface. */
  public synchronized void surfaceDestroyed() {
    hasSurface = false;
    notifyAll();
    while (surface != null && !exited) {
      try {
        wait();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  public synchronized void onPause() {
    paused = true;
    notifyAll();
  }

  public synchronized void onResume() {
    paused = false;
    renderRequested = true;
    notifyAll();
  }

  public synchronized void onWindowResize(int width, int height) {
    this.width = width;
    this.height = height;
    sizeChanged = true;
    renderRequested = true;
    notifyAll();
  }

  public void requestExitAndWait() {
    synchronized (this) {
      shouldExit = true;
      notifyAll();
    }
    try {
      join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
