/*
 * Declares no members beyond those of ComponentBase.
 */
package unnamed;

public abstract interface DestinationUpdateListener
  extends ComponentBase
{}
