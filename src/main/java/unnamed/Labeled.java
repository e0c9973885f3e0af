package unnamed;

/** Capability for an object to produce a label. */
public interface Labeled {

  /**
   * InAppNotificationTarget computes this once and reuses it.
   */
  public String getLabel();
}
