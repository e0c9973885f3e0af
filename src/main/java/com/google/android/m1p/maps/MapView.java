package com.google.android.m1p.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import unnamed.CameraController;
import unnamed.ContextManager;
import unnamed.HeadlessGl;
import unnamed.MapHost;
import unnamed.MapState;
import unnamed.Redrawer;
import unnamed.RenderFlags;
import unnamed.RenderLifecycle;
import unnamed.SurfaceListener;
import unnamed.Viewport;

/**
 * A view showing a map. The hosting activity or fragment forwards its lifecycle calls to it. The
 * map's frames follow the display: each frame the renderer steps the camera and draws the
 * overlays, until the camera comes to rest. The GL device is HeadlessGl, which has no pixels.
 */
public class MapView extends FrameLayout
    implements Redrawer, RenderLifecycle, MapHost, Choreographer.FrameCallback {
  /** How long a double-tap zoom takes, in milliseconds. */
  static final int DOUBLE_TAP_ZOOM_DURATION_MS = 330;

  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
  public final GestureDetector gestureDetector;
  /** Told about the surface and the end of each frame, such as the map's OverlayLayerManager. */
  public final List<SurfaceListener> surfaceListeners = new ArrayList<>();
  public ContextManager contextManager;
  public CameraController camera;
  public GoogleMap map;
  public RenderFlags renderer;
  /** The GL device, made when the view first has a size. */
  public GL10 gl;
  public boolean resumed;
  public boolean destroyed;
  public boolean frameScheduled;

  public MapView(Context context) {
    this(context, null);
  }

  public MapView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MapView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setWillNotDraw(false);
    setClickable(true);
    gestureDetector = new GestureDetector(context, new MapGestureListener(this));
  }

  /** Builds the map. Callbacks given to getMapAsync before this run afterwards. */
  public final void onCreate(Bundle savedInstanceState) {
    if (map != null) {
      return;
    }
    contextManager = new ContextManager(getContext(), false);
    camera = new CameraController(contextManager);
    camera.setRedrawer(this);
    renderer = new RenderFlags(this, contextManager,
        new MapState(camera.currentPosition, Math.max(1, getWidth()), Math.max(1, getHeight()), density()));
    renderer.setCamera(camera);
    if (hasSize()) {
      startSurface(getWidth(), getHeight());
    }
    map = new GoogleMap(this, camera);
    for (OnMapReadyCallback callback : pendingCallbacks) {
      mainHandler.post(new MapReadyRunnable(this, callback));
    }
    pendingCallbacks.clear();
  }

  /** Hands the map to the callback on the main thread, once onCreate has run. */
  public final void getMapAsync(OnMapReadyCallback callback) {
    if (map == null) {
      pendingCallbacks.add(callback);
    } else {
      mainHandler.post(new MapReadyRunnable(this, callback));
    }
  }

  public final void onResume() {
    resumed = true;
    requestRedraw(false, false);
  }

  public final void onPause() {
    resumed = false;
    if (frameScheduled) {
      Choreographer.getInstance().removeFrameCallback(this);
      frameScheduled = false;
    }
  }

  /** Drops the decoded marker images; they are decoded again when needed. */
  public final void onLowMemory() {
    if (map != null) {
      map.iconCache.clear();
    }
  }

  public final void onDestroy() {
    onPause();
    destroyed = true;
    if (camera != null) {
      camera.setRedrawer(null);
    }
    if (renderer != null) {
      renderer.stop();
      for (SurfaceListener listener : surfaceListeners) {
        listener.onSurfaceDestroyed(renderer.glContext);
      }
    }
    if (contextManager != null) {
      contextManager.release();
    }
    pendingCallbacks.clear();
  }

  final boolean hasSize() {
    return getWidth() > 0 && getHeight() > 0;
  }

  final float density() {
    return getResources().getDisplayMetrics().density;
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    if (renderer != null && width > 0 && height > 0) {
      startSurface(width, height);
    }
    if (map != null && width > 0 && height > 0) {
      map.onViewSized();
    }
    requestRedraw(false, false);
  }

  /** Makes the GL device on first use and tells the renderer the surface size. */
  final void startSurface(int width, int height) {
    if (gl == null) {
      gl = HeadlessGl.create();
      renderer.onSurfaceCreated(gl, null);
    }
    renderer.onSurfaceChanged(gl, width, height);
    for (SurfaceListener listener : surfaceListeners) {
      listener.onSurfaceChanged(renderer.glContext, new Viewport(width, height, this));
    }
  }

  /** A listener added after the surface exists hears of it at once. */
  @Override
  public final void registerListener(SurfaceListener listener) {
    surfaceListeners.add(listener);
    if (gl != null) {
      listener.onSurfaceChanged(renderer.glContext, new Viewport(getWidth(), getHeight(), this));
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (map == null) {
      return super.onTouchEvent(event);
    }
    return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
  }

  @Override
  public final void requestRedraw(boolean labelsChanged, boolean cameraChanged) {
    if (resumed && !destroyed && !frameScheduled) {
      frameScheduled = true;
      Choreographer.getInstance().postFrameCallback(this);
    }
  }

  /** The renderer asks for frames here when its overlays change. */
  @Override
  public final void invalidate(boolean dirty, boolean wake) {
    requestRedraw(dirty, false);
  }

  /** Draws this frame; the renderer asks for another while the camera moves. */
  @Override
  public final void doFrame(long frameTimeNanos) {
    frameScheduled = false;
    if (map == null || destroyed) {
      return;
    }
    if (gl != null) {
      renderer.onDrawFrame(gl);
      // The renderer asked for another frame when the camera still moves.
      for (SurfaceListener listener : surfaceListeners) {
        listener.onEndFrame(frameScheduled);
      }
    }
    invalidate();
  }

  /** Delivers the map to one getMapAsync callback. */
  static final class MapReadyRunnable implements Runnable {
    final MapView view;
    final OnMapReadyCallback callback;

    MapReadyRunnable(MapView view, OnMapReadyCallback callback) {
      this.view = view;
      this.callback = callback;
    }

    @Override
    public final void run() {
      if (!view.destroyed) {
        callback.onMapReady(view.map);
      }
    }
  }

  /**
   * Turns touches into camera moves and taps. Scroll distances move the camera by as many pixels;
   * fling velocities start a gliding move; a double tap zooms in by one level around the tap.
   */
  static final class MapGestureListener extends GestureDetector.SimpleOnGestureListener {
    final MapView view;

    MapGestureListener(MapView view) {
      this.view = view;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
      return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
      return view.map.onTap(event.getX(), event.getY());
    }

    @Override
    public final boolean onScroll(MotionEvent down, MotionEvent event, float distanceX, float distanceY) {
      if (!view.map.uiSettings.scrollGesturesEnabled) {
        return false;
      }
      view.camera.dragBy(distanceX, distanceY, 1);
      return true;
    }

    @Override
    public final boolean onFling(MotionEvent down, MotionEvent event, float velocityX, float velocityY) {
      if (!view.map.uiSettings.scrollGesturesEnabled) {
        return false;
      }
      view.camera.flingBy(velocityX, velocityY, 1);
      return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
      if (!view.map.uiSettings.zoomGesturesEnabled) {
        return false;
      }
      view.camera.zoomAroundPoint(1.0f, event.getX(), event.getY(), DOUBLE_TAP_ZOOM_DURATION_MS, 1);
      return true;
    }
  }
}
