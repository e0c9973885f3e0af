package unnamed;

/**
 * Marker interface that adds nothing to ComponentBase.
 */
public interface TapListener extends ComponentBase {
}
