package unnamed;

/**
 * The injector type that CloudRegistrationServiceMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface CloudRegistrationServiceComponent extends EventListenerExtended {}
