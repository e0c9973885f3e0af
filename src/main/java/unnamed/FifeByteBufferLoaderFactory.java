/*
 * Glide factory that builds a FifeModelLoader over the registry's GlideUrl-to-ByteBuffer loader.
 * FifeModel requests are turned into GlideUrls and then fetched as byte buffers. Teardown has
 * nothing to release.
 */
package unnamed;

import java.nio.ByteBuffer;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Factory class for creating {@link FifeModelLoader} that handles
 * {@link ByteBuffer} data.
 */
public final class FifeByteBufferLoaderFactory implements ModelLoaderFactory {

  public final SiteStatus urlOptions;
  public final SizeSource sizeSource;

  public FifeByteBufferLoaderFactory() {
    this(null, null);
  }

  private FifeByteBufferLoaderFactory(SiteStatus urlOptions, SizeSource sizeSource) {
    this.urlOptions = null;
    this.sizeSource = null;

  }



  /**
   * Both fields are left null by construction, so loaders built here send Headers.NONE and do not
   * wrap fetchers for retry.
   */
  @Override
  public final ModelLoader build(MultiModelLoaderFactory registry) {
    return new FifeModelLoader(
        registry.build(GlideUrl.class, ByteBuffer.class), urlOptions, sizeSource);
  }

  @Override
  public final void teardown() {}
}
