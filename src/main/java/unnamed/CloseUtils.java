package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closes a stream whose close failure does not matter to the caller. */
public final class CloseUtils {
  private CloseUtils() {}

  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      Logger.warn("Failed to close", e);
    }
  }
}
