/*
 * Injector contract that the PlaceCardActions constructor calls with itself.
 */
package unnamed;

public abstract interface StarStateListener
{
  public abstract void inject(PlaceCardActions paramPlaceCardActions);
}
