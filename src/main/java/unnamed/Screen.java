package unnamed;

/**
 * Marker type that adds no members to BaseScreen.
 */
public interface Screen extends BaseScreen {
}
