package unnamed;

/**
 * The injector type that PlacePickerActivityInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface PlacePickerActivityMembers extends EventListenerExtended {}
