package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A server request that writes its body to the request stream and reads the server's answer from
 * the response stream. A retryable request is sent again after a network error; a persistent one
 * is kept while the map is offline and sent once it is back; a cacheable answer may be kept.
 */
public abstract class StreamableMessage implements ServerRequest {
  public abstract void writeRequest(DataOutputStream output) throws IOException;

  /** Reads the answer; false when it could not be used. */
  public abstract boolean readResponse(DataInputStream input) throws IOException;

  public boolean isRetryable() {
    return false;
  }

  public boolean isPersistent() {
    return false;
  }

  public boolean isCacheable() {
    return true;
  }
}
