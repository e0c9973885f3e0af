package unnamed;

import com.google.common.base.Optional;

/**
 * The options an {@link ImageTransformer} applies to an image URL. Each option is absent until
 * set; its flag tells whether it was given explicitly.
 */
public final class ImageUrlRequest {
  public final Options options = new Options();

  /** The option values of one request. */
  public static final class Options {
    public Optional booleanOption = Optional.absent();
    public boolean booleanOptionFlag;
    public Optional integerOption = Optional.absent();
    public boolean integerOptionFlag;
  }
}
