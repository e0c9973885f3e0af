package unnamed;

/** Source of the current time. */
public interface CacheClock {

  /** Current time in milliseconds. */
  public abstract long currentMillis();
}
