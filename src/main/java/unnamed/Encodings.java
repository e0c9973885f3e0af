package unnamed;

import java.nio.charset.Charset;

/**
 * A place for common encodings
 */
public final class Encodings {
  /**
   * UTF-8 encoding
   */
  public static final Charset UTF8 = Charset.forName("UTF-8");

  /**
   * Prevent instantiation of utility only class
   */
  private Encodings() {
  }
}
