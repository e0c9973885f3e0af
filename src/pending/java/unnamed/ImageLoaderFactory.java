package unnamed;

import android.content.Context;

/**
 * Every a() call creates a new ImageLoader. Nothing is cached here.
 */
public final class ImageLoaderFactory implements ofb {
  public final pfh contextProvider;
  public final pfh deviceInfoProvider;
  public final pfh transformerProvider;
  public final pfh picassoProvider;
  public final pfh tripCacheProvider;
  public final pfh accountProvider;

  public ImageLoaderFactory(
      pfh contextProvider, pfh deviceInfoProvider,
      pfh transformerProvider, pfh picassoProvider,
      pfh tripCacheProvider,
      pfh accountProvider) {
    this.contextProvider = contextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.transformerProvider = transformerProvider;
    this.picassoProvider = picassoProvider;
    this.tripCacheProvider = tripCacheProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public final Object a() {
    final ImageLoader imageLoader = new ImageLoader();
    imageLoader.context = (Context) this.contextProvider.a();
    imageLoader.deviceInfo = (DisplaySize) this.deviceInfoProvider.a();
    imageLoader.imageTransformer = (ImageTransformer) this.transformerProvider.a();
    imageLoader.picasso = (ocz) this.picassoProvider.a();
    imageLoader.tripCache = (FeatureFlags) this.tripCacheProvider.a();
    // The provider itself is stored, not its value, so buildLegacyPath reads the current account
    // on each lookup.
    imageLoader.accountProvider = this.accountProvider;
    return imageLoader;
  }
}
