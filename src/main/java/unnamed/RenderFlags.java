package unnamed;

import android.graphics.Color;
import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The renderer's frame loop. It holds the overlays in drawing order and draws frames on the GL
 * thread: the camera takes its step, then each overlay is prepared and drawn for the pass. While it
 * draws it is also the RenderParams of the pass, and it is the Redrawer the camera asks for frames.
 */
public final class RenderFlags implements GLSurfaceView.Renderer, RenderParams, Redrawer {
  /** Pressed info windows are tinted with this color. */
  public static final int PRESSED_TINT = Color.LTGRAY;

  public final RenderLifecycle lifecycle;
  public final ContextManager context;
  /** The camera state of the frame being drawn. */
  public MapState state;
  public CameraController camera;
  /** Drawn first to last; the last is on top. */
  public final List<Overlay> overlays = new ArrayList<>();
  /** Overlays removed since the last frame, whose GL resources go at the next one. */
  public final List<Overlay> removed = new ArrayList<>();
  /** The bubble shown above a chosen label or marker; always the top overlay. */
  public final SpriteOverlay gestureOverlay;
  public GlContext glContext;
  public boolean paused;
  public boolean stopped;
  public int passIndex;
  public DrawMode displayMode = DrawMode.NORMAL;
  public Layer renderState;
  /** Frames drawn so far. */
  public int frameCount;

  public RenderFlags(RenderLifecycle lifecycle, ContextManager context, MapState state) {
    this.lifecycle = lifecycle;
    this.context = context;
    this.state = state;
    gestureOverlay = new SpriteOverlay(RenderType.INFO_WINDOW, PRESSED_TINT);
    addOverlay(gestureOverlay);
  }

  public final synchronized void setCamera(CameraController camera) {
    this.camera = camera;
  }

  /** Adds the overlay below the info window bubble. */
  public final void addOverlay(Overlay overlay) {
    synchronized (this) {
      if (overlays.contains(overlay)) {
        return;
      }
      overlay.lifecycle = lifecycle;
      removed.remove(overlay);
      int below = overlays.indexOf(gestureOverlay);
      overlays.add(below < 0 ? overlays.size() : below, overlay);
    }
    requestRedraw();
  }

  /** Adds an overlay drawn just before (under) another one the renderer holds. */
  public final void addOverlayBelow(Overlay overlay, Overlay above) {
    synchronized (this) {
      if (overlays.contains(overlay)) {
        return;
      }
      overlay.lifecycle = lifecycle;
      removed.remove(overlay);
      int index = overlays.indexOf(above);
      overlays.add(index < 0 ? Math.max(0, overlays.indexOf(gestureOverlay)) : index, overlay);
    }
    requestRedraw();
  }

  public final void removeOverlay(Overlay overlay) {
    synchronized (this) {
      if (!overlays.remove(overlay)) {
        return;
      }
      removed.add(overlay);
    }
    requestRedraw();
  }

  /** The overlays, first drawn first, as they are now. */
  public final synchronized List<Overlay> getOverlays() {
    return new ArrayList<>(overlays);
  }

  /** The marker overlay of the given kind, or null. */
  public final synchronized ItemOverlay findMarker(RenderType type) {
    for (Overlay overlay : overlays) {
      if (overlay instanceof ItemOverlay && overlay.getRenderType() == type) {
        return (ItemOverlay) overlay;
      }
    }
    return null;
  }

  /** The topmost overlay holding a selection (such as a marker being dragged), or null. */
  public final synchronized Overlay getFocusedOverlay() {
    for (int i = overlays.size() - 1; i >= 0; i--) {
      if (overlays.get(i).hasSelection()) {
        return overlays.get(i);
      }
    }
    return null;
  }

  /** Shows the bubble of the label above it. */
  public final void beginGesture(MapLabel label, LabelBitmap bubble) {
    gestureOverlay.setTarget(label, bubble);
    requestRedraw();
  }

  public final void setPaused(boolean paused) {
    synchronized (this) {
      this.paused = paused;
    }
    if (!paused) {
      requestRedraw();
    }
  }

  /** No frames are drawn after this. */
  public final synchronized void stop() {
    stopped = true;
  }

  public final void requestRedraw() {
    lifecycle.invalidate(true, false);
  }

  @Override
  public final void requestRedraw(boolean labelsChanged, boolean cameraChanged) {
    requestRedraw();
  }

  @Override
  public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
    GlContext created = new GlContext(gl);
    List<Overlay> current;
    synchronized (this) {
      glContext = created;
      current = new ArrayList<>(overlays);
    }
    gl.glDisable(GL10.GL_DITHER);
    gl.glEnable(GL10.GL_BLEND);
    created.setFlag(GlContext.FLAG_BLEND, true);
    for (Overlay overlay : current) {
      overlay.onContextReady(created, lifecycle);
    }
  }

  @Override
  public final void onSurfaceChanged(GL10 gl, int width, int height) {
    gl.glViewport(0, 0, width, height);
    synchronized (this) {
      glContext.width = width;
      glContext.height = height;
      state = new MapState(state.position, width, height, context.getScale());
    }
    requestRedraw();
  }

  @Override
  public final void onDrawFrame(GL10 gl) {
    List<Overlay> current;
    List<Overlay> gone;
    CameraController frameCamera;
    synchronized (this) {
      if (paused || stopped || glContext == null) {
        return;
      }
      current = new ArrayList<>(overlays);
      gone = new ArrayList<>(removed);
      removed.clear();
      frameCamera = camera;
    }
    GlContext frame = glContext;
    for (Overlay overlay : gone) {
      overlay.release(frame);
    }
    int flags = frameCamera != null ? frameCamera.computePriority(state) : 0;
    frame.time = System.currentTimeMillis();
    frame.animating = false;
    gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
    gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
    List<Overlay> prepared = new ArrayList<>();
    for (Overlay overlay : current) {
      if (overlay.prepareForDraw(state, frame)) {
        prepared.add(overlay);
      }
    }
    passIndex = 0;
    for (Overlay overlay : prepared) {
      // Each overlay starts from the camera; one that draws in screen pixels changes it.
      GlUtil.loadCamera(gl, state);
      frame.pushState();
      overlay.draw(frame, state, this);
      frame.popState();
    }
    frameCount++;
    if ((flags & CameraController.REDRAW) != 0 || frame.animating) {
      requestRedraw();
    }
  }

  @Override
  public final int getPassIndex() {
    return passIndex;
  }

  @Override
  public final DrawMode getDisplayMode() {
    return displayMode;
  }

  @Override
  public final Layer getRenderState() {
    return renderState;
  }
}
