package unnamed;

/** A step of the app's start-up. */
public interface Initializer {
  void initialize();
}
