package unnamed;

/**
 * Marker interface that adds no members to ComponentBase.
 */
public interface LandmarkSectionListener extends ComponentBase {
}
