package unnamed;

/**
 * Interface with no members of its own; extends ComponentBase.
 */
public interface MoodHost extends ComponentBase {}
