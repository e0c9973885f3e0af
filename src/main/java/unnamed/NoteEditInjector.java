package unnamed;

/**
 * The injector type that NoteEditMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface NoteEditInjector extends EventListenerExtended {}
