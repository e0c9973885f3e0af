package unnamed;

/** Google Play services is not available on this device. */
public class ServiceUnavailableException extends Exception {
  public ServiceUnavailableException(Throwable cause) {
    super(cause);
  }
}
