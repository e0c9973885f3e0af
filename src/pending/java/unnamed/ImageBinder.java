package unnamed;

import com.google.common.base.Strings;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;

/**
 * Class which handles the image loading process with Volley.
 */
class ImageBinder {
  /**
   * Tag for this class's log output; VolleyErrorLogger also uses it and checks it before logging.
   */
  public static final String TAG = ImageBinder.class.getSimpleName();

  public static final Response.ErrorListener errorListener = new VolleyErrorLogger();

  public volatile int renderMode = 1;
  public volatile String variant = null;
  public volatile String sourceKey;
  public volatile TileSpec document;
  public List categories;
  public final ImageTarget2 bitmapTarget;
  public final TextView textView;
  public final RequestQueue requestQueue;
  public final LayoutSpec layoutSpec;
  public final Calendar calendar;
  public final boolean showCopyright;
  public final MapRendererListener placeholderCallback;
  public ImageRequest imageRequest;
  public StringRequest copyrightRequest;
  private ImageRequest alternateRequest;
  public SizeSpec sizeParams;
  public Bitmap mainBitmap;
  public Bitmap alternateBitmap;
  public String copyrightText;

  public RenderEventHandler overlay;

  public final String userAgent;
  public final MapRequestOptions options;

  /**
   * Must run on a thread where load() may touch the views, since the listener may call load()
   * before the constructor returns.
   */
  ImageBinder(
      ImageTarget2 bitmapTarget,
      TextView textView,
      RequestQueue requestQueue,
      LayoutSpec layoutSpec,
      Calendar calendar,
      boolean showCopyright,
      MapRendererListener placeholderCallback,
      ParameterManager parameterManager,
      RenderEventHandler overlay,
      String userAgent,
      MapRequestOptions options) {
    this.bitmapTarget = bitmapTarget;
    this.textView = textView;
    this.requestQueue = requestQueue;
    this.layoutSpec = layoutSpec;
    this.calendar = calendar;
    this.showCopyright = showCopyright;
    this.placeholderCallback = placeholderCallback;
    this.overlay = overlay;
    this.userAgent = userAgent;
    this.options = options;

    // Wait for the data if it is still pending; otherwise handle it right away.
    LoadListener listener = new ImageReadyListener(this, parameterManager);
    // The check and the registration share one lock, so a load that finishes in between is not
    // missed. If loading already succeeded or failed, the listener runs at once, outside the lock.
    synchronized (parameterManager) {
      if (!parameterManager.loaded && !parameterManager.failed) {
        parameterManager.listeners.add(listener);
        listener = null;
      }
    }
    if (listener != null) {
      listener.onLoaded();
    }
  }


  /**
   * Updates text color according to {@link #renderMode} and {@link #variant}.
   */
  final void updateTextColor() {
    // White for modes 2 and 4, or for mode 1 with a variant; black for every other case, including
    // mode 1 without a variant.
    int color;
    if (renderMode == 4
        || renderMode == 2
        || (variant != null && renderMode == 1)) {
      color = Color.WHITE;
    } else {
      color = Color.BLACK;
    }

    textView.setTextColor(color);
  }

  /**
   * Loads the image with generated URL if {@link #document} and size is non-null, or sets the
   * image to null if the render mode is 0.
   */
  final void load() {
    // Mark that no image has been loaded yet.
    placeholderCallback.setLoaded(false);

    // Runs setLoaded(false) before any early return, so an incomplete load never reports loaded.
    LayoutSpec layoutSpec = this.layoutSpec;
    SizeSpec sizeParams =
        new SizeSpec(
            layoutSpec.camera,
            layoutSpec.view.getWidth(),
            layoutSpec.view.getHeight(),
            layoutSpec.density,
            layoutSpec.paddingLeft,
            layoutSpec.paddingTop,
            layoutSpec.paddingRight,
            layoutSpec.paddingBottom);
    boolean readyToLoad =
        sizeParams.width > 0
            && sizeParams.height > 0
            && document != null
            && !Strings.isNullOrEmpty(sourceKey);

    // An early return keeps any running requests and the previous sizeParams.
    if (!readyToLoad) {
      // Just stop; calling showImage() would show the old image
      return;
    }

    // Example: 3000x1000 gives max(1.46, 0.49), which rounds up to 2; any size up to 2048x2048
    // gives 1.
    final float density = document.getDisplay().getDensity();

    // If either dimension is > 2048, compute the sub-sampling factor to use.
    final int scaleFactor =
        (int) Math.ceil(Math.max(sizeParams.width / 2048f, sizeParams.height / 2048f));

    // Keep the requested size, but use the document's density.
    this.sizeParams =
        new SizeSpec(
            sizeParams.camera,
            sizeParams.width,
            sizeParams.height,
            density,
            sizeParams.paddingLeft,
            sizeParams.paddingTop,
            sizeParams.paddingRight,
            sizeParams.paddingBottom);

    switch (renderMode) {
      // clearRequests() drops imageRequest, so isReady() is true and showImage() pushes the
      // now-cleared main bitmap.
      case 0:
        clearRequests();
        showImage();
        break;
      default: {
        String imageUrl = MapUrls.buildImageUrl(
            document, this.sizeParams, renderMode, null, sourceKey,
            scaleFactor, variant, categories, options);
        // Keeps the running request instead of restarting it. Loaded state is re-sent only if
        // ready, because it was reset above.
        if (imageRequest != null && imageUrl.equals(imageRequest.getUrl())) {
          // There is an active request for the same resource; republish the data if it is
          // already loaded.
          if (isReady()) {
            placeholderCallback.setLoaded(true);
          }
          break;
        }

        clearRequests();
        Response.Listener listener = new ImageResponseListener(this, scaleFactor);

        UserAgentImageRequest req = new UserAgentImageRequest(imageUrl, listener, userAgent);
        imageRequest = (ImageRequest) requestQueue.add(req);

        if (showCopyright) {
          // get copyright URL and fetch copyrights
          TileSpec document = this.document;
          TileSpecBuilder copyrightSpec = TileSpec.newBuilder(document);
          RenderParamsBuilder renderParams = MapUrls.newRenderParamsBuilder(document);
          copyrightSpec.clearOutputs();
          copyrightSpec.addOutput(OutputType.OUTPUT_COPYRIGHTS);
          MapUrls.applySize(copyrightSpec, this.sizeParams, 1);
          MapUrls.applyRenderParams(copyrightSpec, renderParams, renderMode, options);
          copyrightSpec.setRenderParams((RenderParams) renderParams.i());
          String copyrightUrl = MapUrls.buildUrl((TileSpec) copyrightSpec.i(), sourceKey);
          CopyrightRequest copyrightRequest = new CopyrightRequest(copyrightUrl,
              new CopyrightListener(this), userAgent);
          this.copyrightRequest = (StringRequest) requestQueue.add(copyrightRequest);
        }

        // perform another request for the overlay's alternate image
        if (overlay != null) {
          // Same size and scale factor as the main image, so both bitmaps can replace each other
          // in showImage().
          String imageUrlFallback = MapUrls.buildImageUrl(
              document,
              this.sizeParams,  // Note: use the modified size spec here
              renderMode,
              overlay,
              sourceKey,
              scaleFactor,
              "",
              categories,
              options);
          Response.Listener alternateListener = new AlternateImageListener(this);
          alternateRequest = (ImageRequest) requestQueue.add(
              new UserAgentImageRequest(imageUrlFallback, alternateListener, userAgent));
        }
      }
    }
  }

  /**
   * Shows the alternate image if the overlay is enabled, else the main image, once
   * {@link #isReady()} holds.
   */
  final void showImage() {
    if (!isReady()) {
      return;
    }

    RenderEventHandler overlay = this.overlay;
    Bitmap correctBitmap = overlay != null && overlay.enabled ?
        alternateBitmap :
        mainBitmap;
    bitmapTarget.setImage(correctBitmap, sizeParams);

    if (copyrightText != null) {
      textView.setText(copyrightText);
    } else {
      textView.setText("");
    }

    // mark that the image has been loaded
    placeholderCallback.setLoaded(true);
  }

  /**
   * Aborts any running network requests for images and copyrights.
   */
  final void clearRequests() {
    if (imageRequest != null) {
      imageRequest.cancel();
      imageRequest = null;
      // Will need to reload image from network.
      mainBitmap = null;
      alternateBitmap = null;
    }

    if (alternateRequest != null) {
      alternateRequest.cancel();
      alternateRequest = null;
      alternateBitmap = null;
    }

    if (copyrightRequest != null) {
      copyrightRequest.cancel();
      copyrightRequest = null;
      copyrightText = null;
    }
  }

  /**
   * @return {@code true} if no {@link #imageRequest} was started, or the image to show and, if
   *     needed, the copyright text have been loaded.
   */
  final boolean isReady() {
    // Reports true when no image request exists, which lets render mode 0 show at once.
    if (imageRequest != null) {
      RenderEventHandler overlay = this.overlay;
      return (overlay != null && overlay.enabled ? alternateBitmap : mainBitmap) != null
          && (!showCopyright || copyrightText != null);
    }
    return true;
  }
}
