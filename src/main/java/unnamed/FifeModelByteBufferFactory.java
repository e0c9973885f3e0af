package unnamed;

import java.nio.ByteBuffer;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Factory class for creating {@link FifeStringLoader} that handles {@link ByteBuffer} data. */
public final class FifeModelByteBufferFactory implements ModelLoaderFactory {

  @Override
  public final ModelLoader build(MultiModelLoaderFactory registry) {
    // Wraps the registry's FifeModel loader so plain fife url strings can be loaded.
    return new FifeStringLoader(registry.build(FifeModel.class, ByteBuffer.class));
  }

  @Override
  public final void teardown() {}
}
