/*
 * Runnable that hides the owning TripEditFragment's progress view.
 */
package unnamed;

final class HideViewRunnable
  implements Runnable
{
  public final TripEditFragment owner;
  
  @Override
  public final void run()
  {
    owner.progressView.setVisibility(8);
  }
  
  HideViewRunnable(TripEditFragment owner)
  {
    this.owner = owner;
  }
}
