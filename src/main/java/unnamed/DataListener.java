package unnamed;

/**
 * Marker interface that adds nothing to ComponentBase.
 */
public interface DataListener extends ComponentBase {
}
