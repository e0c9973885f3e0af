package unnamed;

/**
 * A holder that can be marked prioritized; ProfileCentricity orders prioritized holders first.
 */
public interface PrioritizedHolder {
  boolean isPrioritized();
}
