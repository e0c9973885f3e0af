package unnamed;

/**
 * Thrown when an area's outline cannot be cut into triangles.
 */
public final class TessellationException extends Exception {
  public TessellationException(String message) {
    super(message);
  }
}
