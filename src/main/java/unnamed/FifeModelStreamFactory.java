/*
 * Glide factory that wraps the registry's FifeModel-to-InputStream loader in a FifeStringLoader.
 * Fife URL strings thus become FifeModels loaded as streams, and teardown has nothing to release.
 */
package unnamed;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Factory class for creating {@link FifeStringLoader} that handles {@link InputStream} data.
 */
public final class FifeModelStreamFactory implements ModelLoaderFactory {

  @Override
  public final ModelLoader build(MultiModelLoaderFactory registry) {
    return new FifeStringLoader(registry.build(FifeModel.class, InputStream.class));
  }

  @Override
  public final void teardown() {}
}
