package unnamed;

/**
 * What a tap target (feature highlight) points at; ViewTarget names a view by its id.
 */
public interface Target {
}
