/*
 * Lets fragments send the host activity to its error screen or its trips screen.
 */
package unnamed;

public abstract interface TripActionsCallback
{
  public abstract void showError();
  
  public abstract void showTrips();
}
