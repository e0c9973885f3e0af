package unnamed;

import java.io.InputStream;

/**
 * Factory class for creating {@link FifeStringLoader} that handles {@link InputStream} data.
 */
public final class FifeModelStreamFactory implements ModelLoaderFactory {

  @Override
  public final ModelLoader build(MultiModelLoaderFactory registry) {
    // Wraps the registry's FifeModel stream loader so fife url strings can load.
    return new FifeStringLoader(registry.build(FifeModel.class, InputStream.class));
  }

}
