package unnamed;

/**
 * The injector factory type that DialogFragmentFactory implements;
 * it adds no members to ComponentBase.
 */
public interface DialogFragmentBinder extends ComponentBase {}
