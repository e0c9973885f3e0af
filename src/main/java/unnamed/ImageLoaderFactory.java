/*
 * Dagger factory that assembles an ImageLoader by reading each provider and assigning the result
 * to the matching public field.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;
import com.squareup.picasso.Picasso;

/**
 * Every get() call creates a new ImageLoader. Nothing is cached here.
 */
public final class ImageLoaderFactory implements Factory {
  public final Provider contextProvider;
  public final Provider deviceInfoProvider;
  public final Provider transformerProvider;
  public final Provider picassoProvider;
  public final Provider tripCacheProvider;
  public final Provider accountProvider;

  /**
   * Stores the providers as given; nothing is read from them until get() runs.
   */
  public ImageLoaderFactory(
      Provider contextProvider, Provider deviceInfoProvider,
      Provider transformerProvider, Provider picassoProvider,
      Provider tripCacheProvider,
      Provider accountProvider) {
    this.contextProvider = contextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.transformerProvider = transformerProvider;
    this.picassoProvider = picassoProvider;
    this.tripCacheProvider = tripCacheProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Every provider except accountProvider is read once here, so the loader keeps those objects for
   * its lifetime. The account provider itself is stored, so the account is read again at each
   * cache lookup. A provider value of another type makes the cast throw ClassCastException.
   */
  @Override
  public final Object get() {
    final ImageLoader imageLoader = new ImageLoader();
    imageLoader.context = (Context) this.contextProvider.get();
    imageLoader.deviceInfo = (DisplaySize) this.deviceInfoProvider.get();
    imageLoader.imageTransformer = (ImageTransformer) this.transformerProvider.get();
    imageLoader.picasso = (Picasso) this.picassoProvider.get();
    imageLoader.tripCache = (FeatureFlags) this.tripCacheProvider.get();
    imageLoader.accountProvider = this.accountProvider;
    return imageLoader;
  }
}
