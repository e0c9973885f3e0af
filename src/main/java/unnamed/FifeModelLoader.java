/*
 * Memoizes the GlideUrl built for each model, width and height in a per-loader ModelCache of up to
 * 2000 entries. It then asks the delegate GlideUrl loader for LoadData and rekeys it with a
 * FifeUrlKey, which compares URL paths only. A SizeSource, when present, supplies request headers
 * and causes RetryingFetcher wrapping. That wrapper calls back into buildUrl and modelLoader to
 * retry.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

/**
 * A {@link ModelLoader} that wraps around an {@link ModelLoader} of {@link GlideUrl}
 * and overrides the url sent to the delegate based on passed in
 * fife url options.
 * */
public final class FifeModelLoader implements ModelLoader {

  /**
   * A disk option that defaults to false. When true, its key bytes enter the disk cache digest, so
   * enabled requests get disk keys distinct from disabled ones.
   */
  public static final Option BATCH_SIZE_OPTION =
      Option.disk(
          "com.google.android.libraries.glide.fife.FifeModelLoader.useBatchSizeAsAlternate",
          false,
          (keyBytes, value, digest) -> {
            if ((Boolean) value) {
              digest.update(keyBytes);
            }
          });
  public final ModelLoader modelLoader;
  public final SiteStatus urlOptions;
  public final SizeSource sizeSource;

  public final ModelCache cache;

  private FifeModelLoader(ModelLoader modelLoader, SiteStatus urlOptions, SizeSource sizeSource, ModelCache cache) {
    this.modelLoader = modelLoader;
    this.urlOptions = urlOptions;
    this.sizeSource = sizeSource;
    if (sizeSource != null)
      sizeSource.onStop();
    this.cache = new ModelCache(2000L);
  }

  public FifeModelLoader(ModelLoader modelLoader, SiteStatus urlOptions,
      SizeSource sizeSource) {
    this(modelLoader, urlOptions, sizeSource, null);
  }

  @Override
  public final boolean handles(Object model) {
    // Accepts every model, but buildLoadData casts to FifeModel, so only FifeModel instances may
    // be routed here.
    return true;
  }

  @Override
  public final LoadData buildLoadData(Object model, int width, int height, Options options) {
    FifeModel fifeModel = (FifeModel) model;
    // A cache hit reuses the stored GlideUrl, including the headers captured when it was built. A
    // miss builds an image-request URL and stores it.
    GlideUrl url = (GlideUrl) cache.get(fifeModel, width, height);
    // update url cache
    if (url == null) {
      url = buildUrl(fifeModel, width, height, true);
      cache.put(fifeModel, width, height, url);
    }


    List<Key> alternateKeys = Collections.emptyList();
    boolean shouldBuildBatchKey = (Boolean) options.get(BATCH_SIZE_OPTION);
    if (shouldBuildBatchKey) {
      // The alternate key uses isImageRequest false, so it always sizes by width and height even
      // when urlOptions change the primary URL.
      alternateKeys = Collections.singletonList(new FifeUrlKey(buildUrl(fifeModel, width, height, false)));
    }
    LoadData loadData = modelLoader.buildLoadData(url, width, height, options);
    if (loadData == null)
      return null;
    DataFetcher sourceDataFetcher;
    if (sizeSource == null) {
      sourceDataFetcher = loadData.fetcher;
    } else {
      // Wrap the fetcher so that a 403 response can be retried once.
      sourceDataFetcher = new RetryingFetcher(this, loadData.fetcher, fifeModel, width, height, options);
    }
    return new LoadData(new FifeUrlKey(url), alternateKeys, sourceDataFetcher);
  }

  /**
   * Chooses how the URL is sized. If ignoreSize is set or this is not an image request, width and
   * height are used. Otherwise urlOptions, if set, passes getResponseCode and getVersion in their
   * place. Example: ignoreSize false, urlOptions null, 200 by 100 calls toUrl(baseUrl, 200, 100).
   */
  final GlideUrl buildUrl(FifeModel model, int width, int height, boolean isImageRequest) {
    FifeUrlOptions fifeUrlOptions = model.fifeUrlOptions;
    String fifeUrl;
    if (fifeUrlOptions.ignoreSize || !isImageRequest) {
      fifeUrl = fifeUrlOptions.toUrl(model.baseUrl, width, height);
    } else {
      if (urlOptions != null) {
        fifeUrl = fifeUrlOptions.toUrl(model.baseUrl,
            urlOptions.getResponseCode(),
            urlOptions.getVersion()
        );
      } else {
        fifeUrl = fifeUrlOptions.toUrl(model.baseUrl, width, height);
      }
    }

    // Headers are read from sizeSource on every build, so the retry path picks up headers changed
    // by onStart.
    Headers urlHeaders = sizeSource == null ? Headers.NONE : sizeSource.getSize();

    return new GlideUrl(fifeUrl, urlHeaders);
  }
}
