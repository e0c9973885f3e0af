/*
 * Hosts a GL-backed map surface and routes touch gestures to map overlays. The constructor builds
 * the touch settings, gesture detector, frame scheduler, tile source and renderer, then starts the
 * render thread. After that, the detector calls back into the GestureTarget methods. Each gesture
 * handler builds a viewport from the camera position, view size and scale. It offers the event to
 * the renderer's overlays from the end of the list toward the start, with the gesture overlay, the
 * point filter and the touch listener as extra stages. Gesture handlers do nothing while mapState
 * is null.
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

public class MapView2 extends MapViewBase implements RenderCallback, GestureTarget {
	/**
	 * Window in milliseconds, compared against differences of SystemClock.uptimeMillis in
	 * updateZoomCooldown.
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
	 * Kept across drag starts; onDragStart marks it dirty when no gesture was active or the camera
	 * moved since the previous drag start.
	 */
	public final LabelSelector labelSelector = new LabelSelector();
	/**
	 * Set by beginGesture and cleared by endGesture; onDragStart reads it for the label dirty
	 * check.
	 */
	public boolean gestureActive;
	public WorldCameraPosition lastPosition;
	/**
	 * Overlay that accepted the last drag end; reset() and removeOverlay clear it.
	 */
	public Overlay selectedOverlay;
	public PointFilter overlayClickListener;
	public MapTouchListener touchListener;
	/**
	 * One-shot flag that dispatchDraw consumes.
	 */
	public boolean needsRedraw = false;
	/**
	 * Long.MIN_VALUE means no earlier touch. The sentinel test must come first, because now minus
	 * Long.MIN_VALUE overflows to a negative number that would pass the timeout comparison.
	 */
	public long lastTouchTime = Long.MIN_VALUE;
	
	/**
	 * The order matters. The base init runs once before the fallback color formats are installed
	 * and once after the renderer exists. The null checks that follow fill only slots still unset,
	 * so a chooser that is already non-null is kept. The render thread starts last, after renderer
	 * is assigned.
	 */
	public MapView2(ContextManager context, TextView label, FeedbackSink feedbackSink, ParameterManager aStyles, ZoomTableManager zoomTables, final RenderEventHandler eventHandler, boolean hasLongClick) {
		super(context.appContext);
		this.mapContext = context;
		this.feedbackSink = feedbackSink;
		Context ctx = context.appContext;
		preserveContextOnPause = true;
		settings = new TouchSettings(this);
		gestureDetector = new CameraParams();
		gestureDetector.setup(ctx, settings, hasLongClick);
		setFocusable(true);
		setClickable(true);
		flingController = new FrameScheduler(RendererConfig.frameThrottling, this);
		ColorFormat[] formats = new ColorFormat[]{
			new ColorFormat(8, 8, 8, 0, 16, 8),
			new ColorFormat(5, 6, 5, 0, 16, 8),
			new ColorFormat(5, 6, 5, 0, 16, 0)
		};
		for (ColorFormat format : formats) {
			format.exactMatch = false;
		}
		ColorFormatSet fallbackFormats = new ColorFormatSet(formats);
		super.init();
		configChooser = fallbackFormats;
		// Initial 256 by 256 viewport at the default position, used before the view has a real
		// size; gesture handlers later use getWidth and getHeight instead.
		MapState renderState = new MapState(MapState.DEFAULT_POSITION, 256, 256, context.getScale());
		// Without an event handler only the default extent is used; with one, extentFor picks the
		// override. Tiles are sized from the display's pixel width and height either way.
		if (eventHandler == null) {
			tileSource = TileSource.create(TileExtent.DEFAULT, context.getDisplayMetrics().widthPixels, context.getDisplayMetrics()
				.heightPixels, aStyles, zoomTables, null);
		} else {
			tileSource = TileSource.createWithOverride(TileExtent.DEFAULT, MapView2.extentFor(eventHandler), context.getDisplayMetrics().widthPixels, context.getDisplayMetrics()
				.heightPixels, aStyles, zoomTables, null);
		}
		mapRenderer = new RenderFlags(flingController, context, renderState, tileSource, label, zoomTables);
		RenderFlags renderLayer = mapRenderer;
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
		renderer = renderLayer;
		renderThread = new RenderThread(viewRef);
		renderThread.start();
		renderThread.setRenderMode(0);
	}

	/**
	 * A true alternate flag maps to ALTERNATE and false to PRIMARY; a null handler yields null,
	 * though the constructor only calls this with a non-null one.
	 */
	public static TileExtent extentFor(RenderEventHandler eventHandler) {
		if (eventHandler == null) {
			return null;
		}
		return eventHandler.alternate ? TileExtent.ALTERNATE : TileExtent.PRIMARY;
	}

	public void setLongPressState(boolean longPress, boolean selection) {
		flingController.update(longPress, selection);
	}

	public final void addOverlay(Overlay overlay) {
		mapRenderer.addOverlay(overlay);
	}

	/**
	 * A removed overlay that was selected is reset and dropped, so later resets don't reach a
	 * detached overlay.
	 */
	public final void removeOverlay(Overlay overlay) {
		mapRenderer.removeOverlay(overlay);
		if (selectedOverlay == overlay) {
			reset();
		}
	}

	public final ItemOverlay findMarker(RenderType def) {
		return mapRenderer.findMarker(def);
	}

	public final Projection getProjection(boolean getWidth) {
		return mapRenderer.getProjection(true);
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		// Rendering pauses while the window lacks focus.
		mapRenderer.setPaused(hasWindowFocus ? false : true);
	}

	@Override
	public void onPause() {
		// The selection is cleared and the scheduler thread stopped before the base pause; the
		// renderer's registration is removed only when both registry and renderer exist.
		reset();
		flingController.stopThread();
		super.onPause();
		ViewRegistry state = ViewRegistry.getInstance();
		if (state != null && mapRenderer != null) {
			state.unregister(mapRenderer.registration);
		}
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
	 * Turns the zoom cooldown on when this call comes within 20000 ms of the previous one,
	 * otherwise off, and always records now. For example, a previous call at 100000 and now at
	 * 115000 gives a gap of 15000 < 20000, so the cooldown is on; at 125000 the gap is 25000, so
	 * it is off. The first call always turns it off.
	 */
	public final void updateZoomCooldown() {
		long now = SystemClock.uptimeMillis();
		// a touch shortly after the previous one keeps the cooldown active
		if (lastTouchTime != Long.MIN_VALUE && now - lastTouchTime < MARKER_SELECTION_TIMEOUT) {
			mapRenderer.setZoomCooldown(true);
		} else {
			mapRenderer.setZoomCooldown(false);
		}
		lastTouchTime = now;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Children draw first; the completion callback fires at most once per raised flag.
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

	public final Bitmap snapshot(Bitmap recycled) {
		// Holding the renderer's monitor keeps the frame request and the capture together against
		// other code that locks the renderer.
		synchronized (mapRenderer) {
			onFrame();
			return mapRenderer.capture(recycled);
		}
	}

	public final MapState createViewport() {
		return new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A disabled or non-clickable view leaves the event unconsumed.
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
		// The viewport is built lazily, once an interactive overlay is found, and reused for the
		// rest of the scan.
		MapState viewport = null;
		List activeOverlays = mapRenderer.getOverlays();
		// The first interactive overlay from the end that accepts the tap ends the scan and
		// updates the scheduler's long-press state with false and true.
		for (int i = activeOverlays.size() - 1; i >= 0; --i) {
			Overlay overlay = (Overlay) activeOverlays.get(i);
			if (!overlay.isInteractive()) {
				continue;
			}
			if (viewport == null) {
				viewport = new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
			}
			if (overlay.onTap((float) event.getX(), (float) event.getY(), viewport)) {
				setLongPressState(false, true);
				return true;
			}
		}
		return false;
	}

	@Override
	public void onScroll(float f, float f2) {
		if (touchListener != null) {
			touchListener.onPressStart();
		}
	}

	@Override
	public final boolean onFling(float dx, float dy) {
		// Only the gesture overlay can take a fling.
		if (mapState == null || mapRenderer.gestureOverlay == null) {
			return false;
		}
		MapState viewport = new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
		viewport.screenToWorld(dx, dy);
		return mapRenderer.gestureOverlay.onFling(dx, dy, viewport);
	}

	@Override
	public final void onDragStart(float x, float y) {
		if (mapState == null) {
			return;
		}
		MapState viewport = new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
		ScreenPoint screenPt = viewport.screenToWorld(x, y);
		// The focused overlay is tried right after the gesture overlay, ahead of the filter and
		// the other overlays.
		Overlay active = mapRenderer.getFocusedOverlay();
		boolean wasActive = gestureActive;
		boolean handled = false;
		boolean treatClick = false;
		// up to two passes: gesture overlay, focused overlay, filter, labels, other overlays, listener
		for (int attempt = 0; !handled && attempt < 2; ++attempt) {
			if (!handled && mapRenderer.gestureOverlay != null) {
				handled = mapRenderer.gestureOverlay.onDragStart(x, y, screenPt, viewport);
			}
			if (!handled && active != null) {
				handled = active.onDragStart(x, y, screenPt, viewport);
				treatClick = handled;
			}
			if (overlayClickListener != null && !handled) {
				handled = overlayClickListener.onTap(screenPt);
			}
			List live = mapRenderer.getOverlays();
			int numLive = live.size();
			ArrayList<LabelCandidate> deferred = new ArrayList<LabelCandidate>();
			int i;
			// Non-label overlays are tried only until the first label is found; non-focused labels
			// are collected instead, and a focused label is treated like a normal overlay. For
			// example, with the list [A, L, B] the scan tries B, defers L and skips A.
			for (i = numLive - 1; !handled && i >= 0; --i) {
				Overlay overlay = (Overlay) live.get(i);
				if (overlay.isLabel() && overlay != active) {
					deferred.add((LabelCandidate) overlay);
					continue;
				}
				if (!deferred.isEmpty() || overlay == mapRenderer.gestureOverlay || !overlay.onDragStart(x, y, screenPt, viewport)) {
					continue;
				}
				handled = true;
			}
			// Deferred labels are resolved together by the selector.
			if (!handled && !deferred.isEmpty()) {
				if (!wasActive || !mapState.currentPosition.equals(lastPosition)) {
					labelSelector.dirty = true;
				}
				if (labelSelector.updateSelection(x, y, viewport, deferred)) {
					handled = true;
				}
			}
			// From here on, treatClick is true only if the gesture overlay, the filter or the
			// label selector took the press. A press taken by the focused overlay flips it back to
			// false, and one taken later stays false. Only a false value triggers feedback below.
			treatClick = handled && !treatClick;
			// Tries every non-label overlay, including any skipped after a label was deferred; an
			// overlay already tried above may be asked again.
			for (i = numLive - 1; !handled && i >= 0; --i) {
				Overlay overlay = (Overlay) live.get(i);
				if (overlay.isLabel() || overlay == mapRenderer.gestureOverlay || !overlay.onDragStart(x, y, screenPt, viewport)) {
					continue;
				}
				handled = true;
			}
			// An untaken press goes to the listener as a long press and counts as handled.
			if (handled || touchListener == null) {
				continue;
			}
			touchListener.onLongPress(screenPt);
			handled = true;
		}
		if (!treatClick) {
			feedbackSink.performFeedback();
		}
		// Recorded for the next drag start's dirty check.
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
		MapState viewport = new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
		ScreenPoint screenPt = viewport.screenToWorld(x, y);
		boolean handled = false;
		// The gesture overlay and then the filter see the move first. The overlay scan still runs
		// even if either took it, stopping at the first overlay that returns true. The listener's
		// onPress runs only when nothing took the move.
		if (mapRenderer.gestureOverlay != null) {
			handled = mapRenderer.gestureOverlay.onDragMove(x, y, screenPt, viewport);
		}
		if (overlayClickListener != null && !handled) {
			handled = overlayClickListener.onDrag(screenPt);
		}
		List live = mapRenderer.getOverlays();
		for (int i = live.size() - 1; i >= 0; --i) {
			Overlay overlay = (Overlay) live.get(i);
			if (overlay == mapRenderer.gestureOverlay) {
				continue;
			}
			boolean drag = overlay.onDragMove(x, y, screenPt, viewport);
			if (drag) {
				handled = true;
				break;
			}
		}
		if (!handled && touchListener != null) {
			touchListener.onPress(screenPt);
		}
		onFrame();
	}

	@Override
	public final void onDragEnd(float x, float y) {
		if (mapState == null) {
			return;
		}
		MapState viewport = new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
		List live = mapRenderer.getOverlays();
		// The first overlay from the end that accepts the release becomes the selection and
		// triggers a frame; if none accepts, nothing changes.
		for (int i = live.size() - 1; i >= 0; --i) {
			Overlay overlay = (Overlay) live.get(i);
			if (!overlay.onDragEnd(x, y, viewport)) {
				continue;
			}
			selectedOverlay = overlay;
			onFrame();
			return;
		}
	}

	@Override
	public final boolean onDoubleTap(float x, float y) {
		if (mapState == null) {
			return false;
		}
		List live = mapRenderer.getOverlays();
		int numLive = live.size();
		MapState viewport = null;
		// Uses the same lazy viewport and end-first order as onTap, but the scheduler is not
		// touched.
		for (int i = numLive - 1; i >= 0; --i) {
			Overlay overlay = (Overlay) live.get(i);
			if (!overlay.isInteractive()) {
				continue;
			}
			if (viewport == null) {
				viewport = new MapState(mapState.currentPosition, getWidth(), getHeight(), mapContext.getScale());
				viewport.screenToWorld(x, y);
			}
			if (overlay.onDoubleTap(x, y, viewport)) {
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

	public final void beginGesture(MapLabel marker, LabelBitmap item) {
		gestureActive = true;
		mapRenderer.beginGesture(marker, item);
	}

	/**
	 * Expects the renderer's gestureOverlay to exist.
	 */
	public final void endGesture() {
		gestureActive = false;
		mapRenderer.gestureOverlay.clearTarget();
	}

	/**
	 * Also stored on the renderer; the null check covers a renderer not yet built.
	 */
	public final void setMapListener(MapListener mapChangeListener) {
		if (mapRenderer != null) {
			mapRenderer.changeListener = mapChangeListener;
		}
		this.mapChangeListener = mapChangeListener;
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
	 * Setters go through TouchSettings, while getters read its flags directly.
	 */
	public final void setOpt1(boolean use) {
		settings.setOpt1(use);
	}

	public final boolean getOpt1() {
		return settings.flags.opt1;
	}

	public final void setOpt2(boolean use) {
		settings.setOpt2(use);
	}

	public final boolean getOpt2() {
		return settings.flags.opt2;
	}

	public final void setOpt3(boolean use) {
		settings.setOpt3(use);
	}

	public final boolean getOpt3() {
		return settings.flags.opt3;
	}

	public final void setOpt4(boolean use) {
		settings.setOpt4(use);
	}

	public final boolean getOpt4() {
		return settings.flags.opt4;
	}

	public final void setOpt5(boolean use) {
		settings.setOpt5(use);
	}

	public final boolean getOpt5() {
		return settings.flags.opt5;
	}

	public final void setTileSource(TileSource source) {
		tileSource = source;
		mapRenderer.setTileSource(tileSource);
	}

	/**
	 * mapContext is final but is not yet assigned while the base constructor runs, so calls made
	 * then fall back to the base resources.
	 */
	@Override
	public Resources getResources() {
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
