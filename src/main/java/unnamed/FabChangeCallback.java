package unnamed;

/**
 * Told when an extended floating action button has been shown, hidden, extended or shrunk by its
 * behavior; subclasses override what they need.
 */
public abstract class FabChangeCallback {
}
