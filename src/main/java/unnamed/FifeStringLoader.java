/*
 * Model loader for plain strings. It claims only strings FifeUrlValidator accepts and forwards
 * each as a new FifeModel with default options to the delegate.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

public final class FifeStringLoader implements ModelLoader {

  public final ModelLoader delegate;

  FifeStringLoader(ModelLoader delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean handles(Object obj) {
    // Non-String models fail this cast, so it must be registered for String models only.
    String url = (String) obj;
    return FifeUrlValidator.isFifeUrl(url);
  }

  @Override
  public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
    String url = (String) obj;
    return delegate.buildLoadData(new FifeModel(url), width, height, options);
  }

}
