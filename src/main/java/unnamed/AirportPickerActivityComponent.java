package unnamed;

/**
 * The injector type that AirportPickerActivityMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface AirportPickerActivityComponent extends EventListenerExtended {}
