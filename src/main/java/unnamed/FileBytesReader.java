/*
 * Wraps one File and returns all of its bytes in one array through Guava's Files.toByteArray,
 * passing any IOException on.
 */
package unnamed;

import com.google.common.io.Files;
import java.io.File;
import java.io.IOException;

/** Reads a whole file into memory. */
public final class FileBytesReader {
  public final File file;

  public FileBytesReader(File file) {
    this.file = file;
  }

  public final byte[] readAll() throws IOException {
    return Files.toByteArray(file);
  }
}
