package unnamed;

/**
 * The injector type that AirlinePickerActivityMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface AirlinePickerActivityComponent extends EventListenerExtended {}
