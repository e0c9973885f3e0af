package unnamed;

/**
 * The injector factory type that PlacePickerActivityFactory implements;
 * it adds no members to ComponentBase.
 */
public interface PlacePickerActivityBinder extends ComponentBase {}
