package unnamed;

/**
 * The injector factory type that AirlinePickerActivitySubcomponentFactory implements;
 * it adds no members to ComponentBase.
 */
public interface AirlinePickerActivityComponentFactory extends ComponentBase {}
