package unnamed;

/** Mixin capability for containing a {@link SharingContext}. */
public interface TargetHolder {

  /**
   * NotificationContent implements this with its SharingContext target.
   */
  public abstract SharingContext getTarget();
}
