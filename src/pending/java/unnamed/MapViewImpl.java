/*
 * Builds and runs the map view behind MapApi. The static create method gathers collaborators from
 * the environment, wires indoor selection events to the given handler, optionally initializes
 * tiles and hands everything to the private constructor, which links camera, renderer, touch,
 * hover, snapshot and idle handling. At runtime the setters switch layers by building tiles from
 * the TileFactory and calling addOverlay or removeOverlay, with one field per layer. setMapType
 * and setStylingSpec share mapType, stylingSpec, appliedStylingSpec and currentTileType, and both
 * end in refreshTileState and updateLabelColor.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.m1p.maps.internal.IExternalCacheDelegate;
import com.google.android.m1p.maps.internal.IOnMapClickListener;
import com.google.android.m1p.maps.internal.IOnMapLongClickListener;
import com.google.android.m1p.maps.internal.IOnPoiClickListener;
import com.google.android.m1p.maps.model.LatLngBounds;

import java.util.concurrent.ScheduledExecutorService;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Main implementation of {@link MapApi}
 */
public class MapViewImpl extends MapView2 implements MapApi {
  public static final String logTag = MapViewImpl.class.getSimpleName();
  public final GestureHandler gestureHandler;
  public final MapTouchListener mapTouchListener;
  public final ZoomTableManager tileDirectory;
  public final IndoorToken indoorGlueT;
  public final FrameEventHandler animatorT;
  public final ParameterManager parameterManager;
  public final ContextManager contextManager;
  public final RotationController rotationController;
  public final ResponseCallback responseCallback;
  public final RefreshTimer refreshTimer;
  public final StorageManager storageManager;
  public final IdleHandler idleHandler;
  public final RenderCoordinator renderGlueT;
  public final OverlayLayerManager overlayLayerManager;
  public final CameraController cameraController;
  public final MotionTracker touchEventProcessor;
  public final MyLocationController zoomController;
  public final StreetViewModel lifecycleHelper;
  public HoverHandler hoverHandler;
  public final TextView textView;
  public final SelectionListener viewportListener;
  public final SnapshotProcessor snapshotHelper;
  public final TileFactory tileFactory;
  public Overlay trafficLayer;
  public Overlay styledLayer;
  public Overlay mapTypeLayer;
  public Overlay baseTileLayer;
  public IndoorLayer indoorLayer;
  /**
   * Starts at 1, which setMapType sends through its default branch (BASE extent, NORMAL drawing)
   * and the only type refreshTileState applies stylingSpec to.
   */
  public int mapType = 1;
  public IOnMapClickListener clickListener;
  public IOnMapLongClickListener longClickListener;
  /**
   * Holds the MainThreadChecker received as tilePermit, not the ZoomTableManager, which is kept in
   * tileDirectory.
   */
  public MainThreadChecker tileStore;
  public RenderEventHandler overlayConfig;
  /**
   * With appliedStylingSpec, records what refreshTileState last applied; these starting values
   * mean a first refresh with type 1 and no styling returns without change.
   */
  public TileExtent currentTileType = TileExtent.BASE;
  public String stylingSpec = null;
  public String appliedStylingSpec = null;

  /**
   * Builds the ZoomTableManager first, runs MapInitializer, then creates camera, touch, indoor and
   * tile factory objects and finally the view. capabilities reaches the constructor as
   * disableCapabilities, so true turns touch input off.
   */
  public static MapApi create(final ContextManager contextManager,
      MapEnvironment environment,
      ScheduledExecutorService scheduledExecutorService, final View stateManager,
      final MapViewport viewport, String stylingSpec, boolean capabilities,
      TextView textView, MapRendererListener mapReady,
      StreetViewModel streetViewLoader, RenderEventHandler overlayConfig,
      TileProvider2 tileProvider,
      boolean isAmbient,
      OverlayRegistry indoorStateChangeHandler) {
    // Fails with NullPointerException before anything is registered with the handler.
    Preconditions.checkNotNull(indoorStateChangeHandler,
        "indoorStateChangeHandler");
    final Context context = contextManager.appContext;
    ResponseCallback responseCallback = environment.resourceHolder.getDispatcher();
    ParameterManager parameterManager = environment.parameters;
    final ZoomTableManager tileStore =
        new ZoomTableManager(context, parameterManager, environment.resourceHolder,
            MainThreadChecker.DEFAULT);
    final StorageManager storageManager = StorageManager.INSTANCE;

    MapInitializer.initialize(contextManager, environment, tileStore, storageManager);

    CameraController cameraController = new CameraController(contextManager);
    MotionTracker touchEventProcessor = new MotionTracker(responseCallback);
    SelectionHolder selectionHolder = SelectionHolder.current;
    // The token is registered with the handler, and an adapter on the same SelectionHolder
    // forwards selection events to that handler; the adapter becomes viewportListener, which
    // stopRendering detaches.
    IndoorToken indoorGlue = new IndoorToken(selectionHolder);
    indoorStateChangeHandler.register(indoorGlue);
    ViewportListenerAdapter indoorStateAdapter = new ViewportListenerAdapter(indoorStateChangeHandler);
    selectionHolder.addListener(indoorStateAdapter);
    TileFactoryImpl tileFactory = new TileFactoryImpl(parameterManager,
        tileStore, stylingSpec, selectionHolder);

    // A non-empty stylingSpec triggers an INDOOR tile initialization up front, with null passed as
    // styling.
    if (!Texts.isEmpty(stylingSpec)) {
      TileInitializer.initialize(TileExtent.INDOOR,
          context,
          contextManager.getCenter(),
          contextManager.getScale(),
          contextManager.getDisplayMetrics().widthPixels,
          contextManager.getDisplayMetrics().heightPixels,
          responseCallback,
          parameterManager,
          storageManager,
          environment.refreshTimer,
          /*stylingSpec=*/ null);
    }

    // Tiles for the render event handler's extent are initialized before the view exists;
    // setMapType uses that extent while the handler is enabled.
    if (overlayConfig != null) {
      TileInitializer.initialize(getTileExtent(overlayConfig),
          context,
          contextManager.getCenter(),
          contextManager.getScale(),
          contextManager.getDisplayMetrics().widthPixels,
          contextManager.getDisplayMetrics().heightPixels,
          responseCallback,
          parameterManager,
          storageManager,
          environment.refreshTimer,
          /* stylingSpec= */ null);
    }

    return new MapViewImpl(contextManager, cameraController, touchEventProcessor, tileFactory,
        indoorGlue, scheduledExecutorService,
        stateManager, viewport, stylingSpec, capabilities, textView, mapReady,
        MainThreadChecker.DEFAULT, environment.refreshTimer, responseCallback, streetViewLoader,
        parameterManager, tileStore, storageManager, overlayConfig,
        tileProvider, isAmbient, indoorStateAdapter);
  }

  /**
   * Order matters: touchEventProcessor is stored before cameraController points to it, renderGlueT
   * exists before HoverHandler and the last addOverlay calls, and tileFactory is set before the
   * optional base tile uses it.
   */
  private MapViewImpl(ContextManager contextManager,
      CameraController cameraController, MotionTracker touchEventProcessor,
      TileFactory tileFactory, IndoorToken indoorGlueT,
      ScheduledExecutorService executor, View viewWrapper, MapViewport viewport,
      String stylingSpec, boolean disableCapabilities, TextView textView,
      MapRendererListener mapCallback, MainThreadChecker tilePermit,
      RefreshTimer refreshTimer, ResponseCallback responseCallback,
      StreetViewModel streetViewLoader, ParameterManager parameterManager,
      ZoomTableManager tileStore, StorageManager storageManager,
      RenderEventHandler overlayConfig,
      TileProvider2 tileProvider, boolean isAmbient,
      SelectionListener viewportListener) {
    super(contextManager, textView, viewport.config,
        parameterManager, tileStore, overlayConfig, isAmbient
    );
    this.textView = textView;
    this.viewportListener = viewportListener;
    this.parameterManager = parameterManager;
    this.contextManager = contextManager;
    this.responseCallback = responseCallback;
    this.storageManager = storageManager;
    this.tileDirectory = tileStore;
    this.tileStore = tilePermit;
    this.refreshTimer = refreshTimer;

    this.cameraController = cameraController;
    this.cameraController.setTiltLimit(67.5f);
    gestureHandler = new GestureHandler(this.cameraController, this);
    // The camera controller also serves as the inherited mapGesture, getting flingController as
    // move listener and mapRenderer as redrawer, while the renderer takes it as its camera.
    this.mapGesture = this.cameraController;
    mapGesture.setMoveListener(flingController);
    mapGesture.setRedrawer(mapRenderer);
    mapRenderer.setCamera(mapGesture);

    // Both start null, so no map click listener is called until a setter stores one.
    clickListener = null;
    longClickListener = null;

    touchInteractive = true;
    setTouchEnabled(!disableCapabilities);

    this.touchEventProcessor = touchEventProcessor;
    this.touchEventProcessor.listener = new AlwaysFalseCheck();
    this.cameraController.motionTracker = this.touchEventProcessor;

    // Here tileStore is the ZoomTableManager parameter, which shadows the MainThreadChecker field;
    // the next call uses this.tileStore, the field.
    overlayLayerManager = new OverlayLayerManager(this,
        this.contextManager,
        executor,
        tileStore);
    renderGlueT =
        RenderCoordinator.create(this, gestureHandler, this.tileStore);

    hoverHandler = new HoverHandler(this, renderGlueT);
    AccessibilityUtil.setAccessibilityDelegate(this, hoverHandler);

    // Bound to the main looper, so anything posted through this Handler runs on the UI thread.
    Handler handler = new Handler(Looper.getMainLooper());
    rotationController = new RotationController(this, this.contextManager, gestureHandler, handler, tileProvider);
    zoomController = new MyLocationController(this, this.contextManager);
    animatorT = FrameEventHandler.create(this, mapCallback, streetViewLoader);
    this.indoorGlueT = indoorGlueT;
    this.tileFactory = tileFactory;
    this.overlayConfig = overlayConfig;
    this.lifecycleHelper = streetViewLoader;
    // With styling requested a BASE tile is added now; null styling is passed because the factory
    // adds its own styleText, which create sets to this same stylingSpec, to every styled tile.
    if (!Texts.isEmpty(stylingSpec)) {
      baseTileLayer = this.tileFactory.createStyledTile(TileExtent.BASE,
          this.contextManager.getDisplayMetrics().widthPixels,
          this.contextManager.getDisplayMetrics().heightPixels,
          /*stylingSpec=*/ null);
      addOverlay(baseTileLayer);
    }

    snapshotHelper = new SnapshotProcessor(this, viewWrapper,
        viewport.surface, ThreadLocalPool.get(), refreshTimer);

    mapTouchListener = new GestureListenerAdapter(this);
    // The idle handler runs a RefreshTask, which calls setBaseLongPressState and so skips the
    // hover reset; resumeRendering starts it.
    idleHandler = new IdleHandler(new RefreshTask(this ) );

    mapRenderer.setMapStyle(MapStyle.DEFAULT);

    addOverlay(renderGlueT.overlay);
    addOverlay((Overlay) overlayLayerManager);
  }

  /**
   * Adds a style built from the spec, and leaves the tile unchanged when Texts.isEmpty reports the
   * spec empty.
   */
  static void addStyleOverlay(MapTile tile, String stylingSpec) {
    if (!Texts.isEmpty(stylingSpec)) {
      StyleBuilder builder = new StyleBuilder();
      builder.stylingSpec = stylingSpec;
      tile.addStyle(builder.build());
    }
  }

  /**
   * Installs the shared GestureListenerAdapter as the inherited touch listener only while at least
   * one click listener is set; setting a click listener and then passing null for it puts the
   * field back to null.
   */
  private final void updateGestureListener() {
    if (clickListener == null && longClickListener == null) {
      mapTouchListener_ = null;
    } else {
      mapTouchListener_ = this.mapTouchListener;
    }
  }

  /**
   * Indoor is switched off first, removing and releasing an active indoor layer, then the
   * selection adapter is detached, touch disabled and the ZoomTableManager cleared before the
   * inherited shutdown.
   */
  @Override
  public final void stopRendering() {
    setIndoorEnabled(false);
    indoorGlueT.indoorState.removeListener(viewportListener);
    setTouchEnabled(false);
    tileDirectory.clear();
    super.stopRendering();
  }

  @Override
  public final void resumeRendering() {
    animatorT.requestFrame();
    idleHandler.start();
  }

  @Override
  public final void setMapClickListener(IOnMapClickListener q) {
    this.clickListener = q;
    // Rerun after each change so the touch listener follows whether any click listener is set.
    updateGestureListener();
  }

  @Override
  public final void setMapLongClickListener(IOnMapLongClickListener r) {
    this.longClickListener = r;
    updateGestureListener();
  }

  @Override
  public final void setOverlayClickListener(final OverlayClickCallback callback) {
    // null removes overlay tap handling; any other callback is wrapped in a GestureForwarder.
    if (callback == null) {
      overlayClickListener = null;
    } else {
      overlayClickListener = new GestureForwarder(callback);
    }
  }

  @Override
  public boolean canScrollHorizontally(int direction) {
    // direction is ignored: every axis and direction reports the single scrollEnabled setting.
    return settings.gestureSettings.scrollEnabled;
  }

  @Override
  public boolean canScrollVertically(int direction) {
    return settings.gestureSettings.scrollEnabled;
  }

  @Override
  public final SpriteOverlay getSpriteOverlay() {
    return mapRenderer.gestureOverlay;
  }

  @Override
  public final RotationApi getRotationController() {
    return rotationController;
  }

  @Override
  public final RenderApi getRenderCoordinator() {
    return renderGlueT;
  }

  @Override
  public final OverlayManagerApi getOverlayManager() {
    return overlayLayerManager;
  }

  @Override
  public final ZoomControllerApi getZoomController() {
    return zoomController;
  }

  @Override
  public final IndoorModelApi getIndoorModel() {
    return indoorGlueT;
  }

  @Override
  public final SnapshotterApi getSnapshotter() {
    return snapshotHelper;
  }

  /**
   * The traffic tile is made once and dropped when disabled, so repeating a value changes nothing;
   * the result echoes the request instead of reading the layer back.
   */
  @Override
  public final boolean setTrafficEnabled(boolean enabled) {
    if (enabled) {
      if (trafficLayer == null) {
        trafficLayer = tileFactory.createOverlayTile(
            /*canvasWidth=*/contextManager.getDisplayMetrics().widthPixels,
            contextManager.getDisplayMetrics().heightPixels);
        addOverlay(trafficLayer);
      }
    } else if (trafficLayer != null) {
      removeOverlay(trafficLayer);
      trafficLayer = null;
    }
    return enabled;
  }

  private final boolean isIndoorActive() {
    return indoorGlueT != null && indoorGlueT.isActive();
  }

  /**
   * Acts only when the request differs from the current state. Enabling adds the layer only if
   * tryActivate succeeds; disabling clears the touch processor's indoor handler, removes and
   * releases the layer, then deactivates the token. The result is isIndoorActive() read afresh.
   */
  @Override
  public final boolean setIndoorEnabled(boolean enabled) {
    if (indoorGlueT != null && isIndoorActive() != enabled) {
      if (enabled) {
        if (indoorGlueT.tryActivate()) {
          indoorLayer = tileFactory.createIndoorLayer(
              contextManager.getDisplayMetrics().widthPixels,
              contextManager.getDisplayMetrics().heightPixels);
          addOverlay((Overlay) indoorLayer);
        }
      } else {
        touchEventProcessor.indoorHandler = null;
        removeOverlay(indoorLayer);
        indoorLayer.release();
        indoorLayer = null;
        indoorGlueT.deactivate();
      }
    }

    return isIndoorActive();
  }

  /**
   * Restyles the inherited tileSource with appliedStylingSpec, the spec the current base layer was
   * built with; an existing layer is kept, and the result echoes the request.
   */
  @Override
  public final boolean setStyledEnabled(boolean enabled) {
    if (enabled) {
      if (styledLayer == null) {
        styledLayer = tileFactory.restyleTile(
            /*baseTile=*/tileSource,
            /*canvasWidth=*/contextManager.getDisplayMetrics().widthPixels,
            /*canvasHeight=*/contextManager.getDisplayMetrics().heightPixels,
            /*stylingSpec=*/appliedStylingSpec);
        addOverlay(styledLayer);
      }
    } else if (styledLayer != null) {
      removeOverlay(styledLayer);
      styledLayer = null;
    }
    return enabled;
  }

  /**
   * Picks an extent and draw mode, swaps the map type layer, stores mapType and updates the
   * renderer. For example type 3 without an enabled render event handler removes the old layer and
   * adds a TERRAIN tile from createTile; types 1 and 0 add no layer, their extent being BASE or
   * null.
   */
  @Override
  public final void setMapType(int mapType) {
    TileExtent newExtent;
    DrawMode drawMode;

    // An enabled render event handler overrides the requested type with its own extent and AMBIENT
    // drawing, though mapType is still stored below.
    if (overlayConfig != null && overlayConfig.enabled) {
      newExtent = getTileExtent(overlayConfig);
      drawMode = DrawMode.AMBIENT;

    } else {
      switch (mapType) {
        case 2:
          newExtent = TileExtent.HYBRID;
          drawMode = DrawMode.RASTER_ONLY;
          break;
        case 4:
          newExtent = TileExtent.HYBRID;
          drawMode = DrawMode.HYBRID;
          break;
        case 3:
          newExtent = TileExtent.TERRAIN;
          drawMode = DrawMode.TERRAIN;
          break;
        default:
          newExtent = TileExtent.BASE;
          drawMode = DrawMode.NORMAL;
          break;
        case 0:
          newExtent = null;
          drawMode = DrawMode.RASTER_ONLY;
          break;
      }
    }

    // Remove previous map type overlay, if any.
    if (mapTypeLayer != null) {
      removeOverlay(mapTypeLayer);
      mapTypeLayer = null;
    }

    // Add overlay for latest map type selection.
    if (newExtent != null && newExtent != TileExtent.BASE) {
      // The null check comes first so getTileExtent never gets null; the handler's own extent gets
      // a typed tile instead of a plain one.
      if (overlayConfig == null || newExtent != getTileExtent(overlayConfig)) {
        mapTypeLayer = tileFactory.createTile(newExtent,
            contextManager.getDisplayMetrics().widthPixels,
            contextManager.getDisplayMetrics().heightPixels);
      } else {
        mapTypeLayer = tileFactory.createTypedTile(newExtent,
            contextManager.getDisplayMetrics().widthPixels,
            contextManager.getDisplayMetrics().heightPixels);
      }
      addOverlay(mapTypeLayer);
    }

    // Stored before refreshTileState and updateLabelColor, which both read it.
    this.mapType = mapType;
    mapRenderer.setTileType(newExtent, drawMode);

    // refresh tile state
    refreshTileState();
    // Update Label color.
    updateLabelColor();
  }

  /**
   * White text for types 2 and 4, and for type 1 with any non-null stylingSpec, even an empty one;
   * black otherwise, for example type 3.
   */
  private final void updateLabelColor() {
    if (mapType == 2 ||
        mapType == 4 ||
        (stylingSpec != null && mapType == 1)) {
      textView.setTextColor(0xFFFFFFFF);
    } else {
      textView.setTextColor(0xFF000000);
    }
  }

  @Override
  public final void setExternalCacheDelegate(IExternalCacheDelegate externalCacheDelegate) {
    TileInitializer.setExternalCacheDelegate(externalCacheDelegate, parameterManager);
  }

  @Override
  public final void setLongPressState(boolean down, boolean lowPass) {
    // Hover state is reset before the inherited handling; setBaseLongPressState is the variant
    // without the reset.
    hoverHandler.reset();
    super.setLongPressState(down, lowPass);
  }

  @Override
  public final void onScroll(float dx, float dy) {
    hoverHandler.reset();
    super.onScroll(dx, dy);
  }

  @Override
  public boolean dispatchHoverEvent(MotionEvent event) {
    // The hover handler sees the event first; the inherited dispatch runs only when it returns
    // false.
    return hoverHandler.handle(event) || super.dispatchHoverEvent(event);
  }

  @Override
  public final RenderEventHandler getRenderEventHandler() {
    return overlayConfig;
  }

  @Override
  public final void reapplyMapType() {
    // The stored type is reapplied only with a render event handler, so the extent follows that
    // handler's enabled flag.
    if (overlayConfig != null) {
      setMapType(mapType);
    }
  }

  @Override
  public final void setPoiClickListener(IOnPoiClickListener listener) {
    // null detaches POI taps; otherwise taps reach the listener through a PoiClickAdapter.
    if (listener == null) {
      mapRenderer.poiTracker.listener = null;
    } else {
      mapRenderer.poiTracker.listener = new PoiClickAdapter(listener);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    lifecycleHelper.onDestroy();
  }

  @Override
  public final void setStylingSpec(String stylingOptions) {
    // Takes effect at once only while mapType is 1; otherwise it is kept and applied when
    // setMapType(1) runs.
    this.stylingSpec = stylingOptions;
    refreshTileState();
    updateLabelColor();
  }

  /**
   * Returns early when style and extent equal what was last applied; otherwise it reinitializes
   * tiles, swaps the base layer, recreates any styled layer and redraws. Type 1 with spec s gives
   * BASE with s; type 2 gives BASE with null, or LABELS when refreshTimer.check(9600000) is true.
   */
  private final void refreshTileState() {
    // Styling only applies to the normal map type.
    String mapStyle = this.mapType == 1 ? this.stylingSpec : null;
    TileExtent extent = TileExtent.BASE;
    if (this.mapType != 1 &&
        refreshTimer.check(9600000)) {
      extent = TileExtent.LABELS;
    }

    // Objects.equal counts two nulls as equal, so an unchanged null style is no change.
    boolean sameStylings = Objects.equal(appliedStylingSpec, mapStyle);
    if (sameStylings && currentTileType == extent) {
      return;
    }
    appliedStylingSpec = mapStyle;
    currentTileType = extent;

    TileInitializer.initialize(extent,
        contextManager.appContext,
        contextManager.getCenter(),
        contextManager.getScale(),
        contextManager.getDisplayMetrics().widthPixels,
        contextManager.getDisplayMetrics().heightPixels,
        responseCallback,
        parameterManager,
        storageManager,
        refreshTimer,
        mapStyle);
    if (baseTileLayer != null) {
      removeOverlay(baseTileLayer);
    }
    // createStyledTile rejects styling on non-BASE tiles; that holds because mapStyle is non-null
    // only for type 1, whose extent is always BASE.
    baseTileLayer = tileFactory.createStyledTile(extent,
        contextManager.getDisplayMetrics().widthPixels,
        contextManager.getDisplayMetrics().heightPixels,
        /* stylingSpec= */ mapStyle);
    addOverlay(baseTileLayer);

    // Recreate the styled layer so it picks up the new styling.
    if ((styledLayer != null)) {
      setStyledEnabled(false);
      setStyledEnabled(true);
    }
    mapRenderer.requestRedraw();
  }

  @Override
  public final void setMinZoomPreference(float minZoom) {
    cameraController.setMinZoomPreference2(minZoom);
  }

  @Override
  public final void setMaxZoomPreference(float maxZoom) {
    cameraController.setMaxZoomPreference2(maxZoom);
  }

  @Override
  public final void resetCamera() {
    cameraController.settings.resetDefaults();
  }

  @Override
  public final void setLatLngBounds(LatLngBounds bounds) {
    cameraController.setLatLngBounds(bounds);
  }

  @Override
  public final View asView() {
    return this;
  }

  /** Runs the inherited long-press handling without resetting the hover handler. */
  final void setBaseLongPressState(boolean down, boolean lowPass) {
    super.setLongPressState(down, lowPass);
  }
}
