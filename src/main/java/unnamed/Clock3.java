package unnamed;

/** Source of the current time. */
public interface Clock3 {

  /** Current time in milliseconds. */
  public abstract long currentMillis();
}
