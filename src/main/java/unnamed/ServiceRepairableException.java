package unnamed;

/** Google Play services is present but must be updated or enabled by the user first. */
public class ServiceRepairableException extends Exception {
  public ServiceRepairableException(Throwable cause) {
    super(cause);
  }
}
