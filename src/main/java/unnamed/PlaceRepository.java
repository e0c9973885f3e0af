package unnamed;

/**
 * Injected into the trip, place and search classes (HolderFactory makes a new one per get());
 * none of them calls into it.
 */
public final class PlaceRepository {
}
