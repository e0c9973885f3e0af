package unnamed;

/**
 * Interface with no members of its own; extends EventListenerExtended.
 */
public interface PlacePickerCallbacks extends EventListenerExtended {}
