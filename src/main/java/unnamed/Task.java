package unnamed;

/**
 * A unit of work that runs once when asked (NoOpTask is the one that does nothing).
 */
public interface Task {
  void run();
}
