package unnamed;

/**
 * Thrown by an {@link ImageTransformer} that cannot apply the requested options to an image URL.
 */
public class TransformException extends Exception {
  public TransformException(String message) {
    super(message);
  }
}
