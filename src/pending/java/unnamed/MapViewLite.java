/*
 * Hosts a GL-backed map surface and dispatches touch gestures to map overlays, using MapTapHandler
 * and MapTouchCallback as fallback receivers. Construction wires touch settings, gesture detector,
 * frame scheduler, tile source and renderer, and then starts the render thread. The detector then
 * drives the GestureTarget callbacks. Every gesture handler derives a viewport from the camera
 * position, view size and scale. It walks the renderer's overlay list from its end, with the
 * gesture overlay, tap handler and callback as extra stages. The handlers return early while
 * mapState is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MapViewLite extends MapViewBase implements RenderCallback, GestureTarget {
	/**
	 * Millisecond window for updateZoomCooldown, measured with SystemClock.uptimeMillis.
	 */
	private static final long MARKER_SELECTION_TIMEOUT = 20000L;
	public final ContextManager mapContext;
	public FeedbackSink feedbackSink;
	public FrameScheduler flingController;
	public CameraController mapState;
	public TouchSettings settings;
	public CameraParams gestureDetector;
	public RenderFlags mapRenderer;
	public TileSource tileSource;
	public MapListener mapChangeListener;
	/**
	 * Survives between drag starts; onDragStart flags it dirty unless a gesture is active and the
	 * camera is where the last drag start left it.
	 */
	public final LabelSelector labelSelector = new LabelSelector();
	/**
	 * Toggled by beginGesture and endGesture, and consulted by the label dirty check.
	 */
	public boolean gestureActive;
	public WorldCameraPosition lastPosition;
	/**
	 * The overlay that took the most recent drag end, cleared through reset().
	 */
	public Overlay selectedOverlay;
	public MapTapHandler overlayClickListener;
	public MapTouchCallback touchListener;
	/**
	 * Raised elsewhere and consumed once by dispatchDraw.
	 */
	public boolean needsRedraw = false;
	/**
	 * Sentinel for "no earlier touch". It is tested before subtracting, since sinceLast minus
	 * Long.MIN_VALUE would overflow negative and look like a recent touch.
	 */
	public long lastTouchTime = Long.MIN_VALUE;
	
	/**
	 * The base init runs before and after the color format set and renderer are assigned.
	 * Afterward, only factories still null receive defaults, so an existing chooser survives.
	 * Starting the render thread is the final step and needs renderer set.
	 */
	public MapViewLite(ContextManager ctxManager, TextView labels, FeedbackSink feedback, ParameterManager paramManager, ZoomTableManager zoomMgr, final RenderEventHandler renderHandler, boolean longClickable) {
		super(ctxManager.appContext);
		this.mapContext = ctxManager;
		this.feedbackSink = feedback;
		Context ctx = ctxManager.appContext;
		preserveContextOnPause = true;
		settings = new TouchSettings(this);
		gestureDetector = new CameraParams();
		gestureDetector.setup(ctx, settings, longClickable);
		setFocusable(true);
		setClickable(true);
		flingController = new FrameScheduler(RendererConfig.frameThrottling, this);
		ColorFormat[] formats = new ColorFormat[]{
			new ColorFormat(8, 8, 8, 0, 16, 8),
			new ColorFormat(5, 6, 5, 0, 16, 8),
			new ColorFormat(5, 6, 5, 0, 16, 0)
		};
		for (ColorFormat f : formats) {
			f.exactMatch = false;
		}
		ColorFormatSet colorFmt = new ColorFormatSet(formats);
		super.init();
		configChooser = colorFmt;
		// A placeholder 256 by 256 viewport at the default position for the renderer; gesture
		// viewports use the real view size.
		MapState state = new MapState(MapState.DEFAULT_POSITION, 256, 256, ctxManager.getScale());
		// A null handler means the default extent alone; otherwise extentFor supplies an override
		// extent.
		if (renderHandler == null) {
			tileSource = TileSource.create(TileExtent.DEFAULT, ctxManager.getDisplayMetrics().widthPixels, ctxManager.getDisplayMetrics()
				.heightPixels, paramManager, zoomMgr, null);
		} else {
			tileSource = TileSource.createWithOverride(TileExtent.DEFAULT, MapViewLite.extentFor(renderHandler), ctxManager.getDisplayMetrics().widthPixels, ctxManager.getDisplayMetrics()
				.heightPixels, paramManager, zoomMgr, null);
		}
		mapRenderer = new RenderFlags(flingController, ctxManager, state, tileSource, labels, zoomMgr);
		RenderFlags renderer = mapRenderer;
		super.init();
		if (configChooser == null) {
			configChooser = new DefaultRenderer(this, true);
		}
		if (contextFactory == null) {
			contextFactory = new DefaultCallback(this);
		}
		if (surfaceFactory == null) {
			surfaceFactory = new DefaultSurfaceFactory((byte) 0);
		}
		this.renderer = renderer;
		renderThread = new RenderThread(viewRef);
		renderThread.start();
		renderThread.setRenderMode(0);
	}

	/**
	 * Returns null for a null handler, ALTERNATE when the handler's alternate flag is set, and
	 * PRIMARY otherwise.
	 */
	public static TileExtent extentFor(RenderEventHandler renderHandler) {
		if (renderHandler == null) {
			return null;
		}
		return renderHandler.alternate ? TileExtent.ALTERNATE : TileExtent.PRIMARY;
	}

	public void setLongPressState(boolean longClick, boolean withOverlay) {
		flingController.update(longClick, withOverlay);
	}

	public final void addOverlay(Overlay overlay) {
		mapRenderer.addOverlay(overlay);
	}

	/**
	 * Removing the selected overlay resets it and clears the selection.
	 */
	public final void removeOverlay(Overlay overlay) {
		mapRenderer.removeOverlay(overlay);
		if (selectedOverlay == overlay) {
			reset();
		}
	}

	public final ItemOverlay findMarker(RenderType o) {
		return mapRenderer.findMarker(o);
	}

	public final Projection getProjection(boolean flag) {
		return mapRenderer.getProjection(true);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The renderer stays paused for as long as the window has no focus.
		mapRenderer.setPaused(hasFocus ? false : true);
	}

	@Override
	public void onPause() {
		// The selection is cleared and the scheduler thread stopped before the base pause.
		// Unregistering is skipped when the registry or the renderer is missing.
		reset();
		flingController.stopThread();
		super.onPause();
		ViewRegistry st = ViewRegistry.getInstance();
		if (st == null || mapRenderer == null) {
			return;
		}
		st.unregister(mapRenderer.registration);
	}

	@Override
	public void onResume() {
		super.onResume();
		flingController.startThread();
	}

	public void stopRendering() {
		mapRenderer.stop();
	}

	/**
	 * Sets the cooldown on if the previous call was under 20000 ms ago and off otherwise, then
	 * stores this time. For example, calls at 50000 and 60000 give a gap of 10000, so it is on; a
	 * next call at 90000 gives a gap of 30000, so it is off.
	 */
	public final void updateZoomCooldown() {
		long sinceLast = SystemClock.uptimeMillis();
		// a touch shortly after the previous one keeps the cooldown active
		if (lastTouchTime != Long.MIN_VALUE && sinceLast - lastTouchTime < MARKER_SELECTION_TIMEOUT) {
			mapRenderer.setZoomCooldown(true);
		} else {
			mapRenderer.setZoomCooldown(false);
		}
		lastTouchTime = sinceLast;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The renderer learns of a completed draw only after children are drawn, and once per
		// flag.
		super.dispatchDraw(canvas);
		if (needsRedraw) {
			needsRedraw = false;
			mapRenderer.onDrawComplete();
		}
	}

	@Override
	public final CameraController getController() {
		return mapState;
	}

	public final Bitmap snapshot(Bitmap reuse) {
		// The frame request and capture run under the renderer's lock.
		synchronized (mapRenderer) {
			onFrame();
			return mapRenderer.capture(reuse);
		}
	}

	public final MapState createViewport() {
		return new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Events are refused while the view is disabled or not clickable.
		if (!isEnabled() || !isClickable()) {
			return false;
		}
		return gestureDetector.handleTouchEvent(event);
	}

	@Override
	public final boolean onTap(MotionEvent event) {
		if (mapState == null) {
			return false;
		}
		// Created only when some overlay is interactive.
		MapState state = null;
		List overlays = mapRenderer.getOverlays();
		// The first interactive overlay from the end that accepts wins, and the scheduler's
		// long-press state is then set to false and true.
		for (int i = overlays.size() - 1; i >= 0; --i) {
			Overlay ov = (Overlay) overlays.get(i);
			if (!ov.isInteractive()) {
				continue;
			}
			if (state == null) {
				state = new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
			}
			if (ov.onTap((float) event.getX(), (float) event.getY(), state)) {
				setLongPressState(false, true);
				return true;
			}
		}
		return false;
	}

	@Override
	public void onScroll(float x, float y) {
		if (touchListener != null) {
			touchListener.onPressStart();
		}
	}

	@Override
	public final boolean onFling(float deltaX, float deltaY) {
		// Flings reach only the gesture overlay and are refused without it.
		if (mapState == null || mapRenderer.gestureOverlay == null) {
			return false;
		}
		MapState state = new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
		state.screenToWorld(deltaX, deltaY);
		return mapRenderer.gestureOverlay.onFling(deltaX, deltaY, state);
	}

	@Override
	public final void onDragStart(float x, float y) {
		if (mapState == null) {
			return;
		}
		MapState state = new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
		ScreenPoint sp = state.screenToWorld(x, y);
		// The focused overlay is offered the press before the tap handler and the overlay scan.
		Overlay activeOverlay = mapRenderer.getFocusedOverlay();
		boolean wasActive = gestureActive;
		boolean treatWithOverlay = false;
		boolean dispatched = false;
		// up to two passes: gesture overlay, focused overlay, tap handler, labels, other overlays, callback
		for (int attempt = 0; !dispatched && attempt < 2; ++attempt) {
			if (!dispatched && mapRenderer.gestureOverlay != null) {
				dispatched = mapRenderer.gestureOverlay.onDragStart(x, y, sp, state);
			}
			if (!dispatched && activeOverlay != null) {
				dispatched = activeOverlay.onDragStart(x, y, sp, state);
				treatWithOverlay = dispatched;
			}
			if (overlayClickListener != null && !dispatched) {
				dispatched = overlayClickListener.onTap(sp);
			}
			List overlays = mapRenderer.getOverlays();
			int count = overlays.size();
			ArrayList<LabelCandidate> candidates = new ArrayList<LabelCandidate>();
			int j;
			// Non-label overlays are offered the press only until a label appears, and later ones
			// wait for the scan below; a focused label counts as a normal overlay. For example,
			// with [P, Q, R] where Q is a label, R is tried, Q is deferred and P is skipped here.
			for (j = count - 1; !dispatched && j >= 0; --j) {
				Overlay ov = (Overlay) overlays.get(j);
				if (ov.isLabel() && ov != activeOverlay) {
					candidates.add((LabelCandidate) ov);
					continue;
				}
				if (!candidates.isEmpty() || ov == mapRenderer.gestureOverlay || !ov.onDragStart(x, y, sp, state)) {
					continue;
				}
				dispatched = true;
			}
			// The selector chooses among all deferred labels at once.
			if (!dispatched && !candidates.isEmpty()) {
				if (!wasActive || !mapState.currentPosition.equals(lastPosition)) {
					labelSelector.dirty = true;
				}
				if (labelSelector.updateSelection(x, y, state, candidates)) {
					dispatched = true;
				}
			}
			// Ends true only when the gesture overlay, tap handler or label selector dispatched
			// the press. Dispatch by the focused overlay yields false, as does any later dispatch;
			// false produces feedback.
			treatWithOverlay = dispatched && !treatWithOverlay;
			// Reaches every non-label overlay, so one already tried above can be offered the press
			// twice.
			for (j = count - 1; !dispatched && j >= 0; --j) {
				Overlay ov = (Overlay) overlays.get(j);
				if (ov.isLabel() || ov == mapRenderer.gestureOverlay || !ov.onDragStart(x, y, sp, state)) {
					continue;
				}
				dispatched = true;
			}
			// Without any taker, the callback receives a long press and the loop ends.
			if (dispatched || touchListener == null) {
				continue;
			}
			touchListener.onLongPress(sp);
			dispatched = true;
		}
		if (!treatWithOverlay) {
			feedbackSink.performFeedback();
		}
		// Stored for the following drag start's camera comparison.
		lastPosition = mapState.currentPosition;
		onFrame();
	}

	@Override
	public final void onScale(float f, float f2, float f3) {
		if (touchListener != null) {
			touchListener.onPressEnd();
		}
	}

	@Override
	public final void onDragMove(float x, float y) {
		if (mapState == null) {
			return;
		}
		MapState state = new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
		ScreenPoint sp = state.screenToWorld(x, y);
		boolean dispatched = false;
		// The overlay scan runs whatever the gesture overlay or tap handler returned, stopping at
		// the first overlay that accepts; the callback's onPress runs only if none dispatched.
		if (mapRenderer.gestureOverlay != null) {
			dispatched = mapRenderer.gestureOverlay.onDragMove(x, y, sp, state);
		}
		if (overlayClickListener != null && !dispatched) {
			dispatched = overlayClickListener.onDrag(sp);
		}
		List overlays = mapRenderer.getOverlays();
		for (int i = overlays.size() - 1; i >= 0; --i) {
			Overlay ov = (Overlay) overlays.get(i);
			if (ov == mapRenderer.gestureOverlay) {
				continue;
			}
			boolean dragged = ov.onDragMove(x, y, sp, state);
			if (dragged) {
				dispatched = true;
				break;
			}
		}
		if (!dispatched && touchListener != null) {
			touchListener.onPress(sp);
		}
		onFrame();
	}

	@Override
	public final void onDragEnd(float x, float y) {
		if (mapState == null) {
			return;
		}
		MapState state = new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
		List overlays = mapRenderer.getOverlays();
		// The first overlay from the end that accepts becomes selectedOverlay and a frame follows;
		// otherwise nothing happens.
		for (int i = overlays.size() - 1; i >= 0; --i) {
			Overlay ov = (Overlay) overlays.get(i);
			if (!ov.onDragEnd(x, y, state)) {
				continue;
			}
			selectedOverlay = ov;
			onFrame();
			return;
		}
	}

	@Override
	public final boolean onDoubleTap(float x, float y) {
		if (mapState == null) {
			return false;
		}
		List overlays = mapRenderer.getOverlays();
		int count = overlays.size();
		MapState state = null;
		// Follows onTap's lazy viewport and end-first order, without touching the scheduler.
		for (int i = count - 1; i >= 0; --i) {
			Overlay ov = (Overlay) overlays.get(i);
			if (!ov.isInteractive()) {
				continue;
			}
			if (state == null) {
				state = new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
				state.screenToWorld(x, y);
			}
			if (ov.onDoubleTap(x, y, state)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void reset() {
		if (selectedOverlay != null) {
			selectedOverlay.reset();
			selectedOverlay = null;
			onFrame();
		}
	}

	public final void beginGesture(MapLabel label, LabelBitmap label2) {
		gestureActive = true;
		mapRenderer.beginGesture(label, label2);
	}

	public final void endGesture() {
		gestureActive = false;
		// Requires the renderer's gestureOverlay to be non-null.
		mapRenderer.gestureOverlay.clearTarget();
	}

	/**
	 * Handed to the renderer when it exists, and kept here for onFrame and onInvalidate.
	 */
	public final void setMapListener(MapListener changeListener) {
		if (mapRenderer != null) {
			mapRenderer.changeListener = changeListener;
		}
		mapChangeListener = changeListener;
	}

	@Override
	public final void onFrame() {
		if (mapChangeListener != null) {
			mapChangeListener.onFrame();
		}
		super.onFrame();
	}

	@Override
	public final void onInvalidate() {
		if (mapChangeListener != null) {
			mapChangeListener.onInvalidate();
		}
	}

	/**
	 * Writes go through TouchSettings; reads come straight from its flags.
	 */
	public final void setOpt1(boolean enable) {
		settings.setOpt1(enable);
	}

	public final boolean getOpt1() {
		return settings.flags.opt1;
	}

	public final void setOpt2(boolean enable) {
		settings.setOpt2(enable);
	}

	public final boolean getOpt2() {
		return settings.flags.opt2;
	}

	public final void setOpt3(boolean enable) {
		settings.setOpt3(enable);
	}

	public final boolean getOpt3() {
		return settings.flags.opt3;
	}

	public final void setOpt4(boolean enable) {
		settings.setOpt4(enable);
	}

	public final boolean getOpt4() {
		return settings.flags.opt4;
	}

	public final void setOpt5(boolean enable) {
		settings.setOpt5(enable);
	}

	public final boolean getOpt5() {
		return settings.flags.opt5;
	}

	public final void setTileSource(TileSource src) {
		tileSource = src;
		mapRenderer.setTileSource(tileSource);
	}

	@Override
	public Resources getResources() {
		// While the base constructor runs, the final mapContext is still unassigned, so the base
		// resources are used.
		if (mapContext == null) {
			return super.getResources();
		}
		return mapContext.getResources();
	}

	@Override
	public boolean isOpaque() {
		return true;
	}
}
