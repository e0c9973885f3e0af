package unnamed;

/**
 * Injects the dependencies of a place card.
 */
public interface PlaceCardInjector {
    /**
     * PlaceCard calls this first in its constructor, before using any injected field.
     */
    void inject(PlaceCard placeCard);
}
