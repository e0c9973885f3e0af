package unnamed;

/**
 * The injector factory type that NoteEditInjectorFactory implements;
 * it adds no members to ComponentBase.
 */
public interface NoteEditFactory extends ComponentBase {}
