package com.google.android.apps.travel.onthego.libs.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Collection of utilities working with input and output streams.
 *
 */
public final class StreamUtils {

  /**
   * Reads the whole stream into memory and always closes it, even when reading fails. Errors while
   * closing are ignored.
   */
  public static ByteArrayOutputStream readStream(InputStream is) throws IOException {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
      byte buf[] = new byte[1024];
      int len;
      do {
        len = is.read(buf);
        if (len > 0) {
          out.write(buf, 0, len);
        }
      } while (len >= 0);
      return out;
    } catch (IOException ex) {
      throw ex;
    } finally {
      try {
        is.close();
      } catch (IOException ex) {
        // Failures while closing the stream are ignored.
      }
    }
  }
}
