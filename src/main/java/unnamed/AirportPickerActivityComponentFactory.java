package unnamed;

/**
 * The injector factory type that AirportPickerActivitySubcomponentFactory implements;
 * it adds no members to ComponentBase.
 */
public interface AirportPickerActivityComponentFactory extends ComponentBase {}
