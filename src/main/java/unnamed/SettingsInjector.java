package unnamed;

/**
 * The injector type that SettingsMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface SettingsInjector extends EventListenerExtended {}
