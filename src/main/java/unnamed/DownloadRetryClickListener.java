/*
 * Handles the destination pager's retry button. It records the welcome flow time. It then goes to
 * the trips screen if trips were already downloaded, or to the error screen if initialization
 * failed. Otherwise it swaps the retry button for the progress bar (8 is View.GONE, 0 is
 * View.VISIBLE).
 */
package unnamed;

import android.view.View;

final class DownloadRetryClickListener
  implements View.OnClickListener
{
  public final DestinationPagerFragment fragment;
  
  DownloadRetryClickListener(DestinationPagerFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    DestinationPagerFragment fragment = this.fragment;
    fragment.userPreferences.setWelcomeFlowTime(fragment.accountName, System.currentTimeMillis());
    if (fragment.userPreferences.getLastTripsUpdateTime(fragment.accountName) != 0L)
    {
      ((TripActionsCallback)fragment.getActivity()).showTrips();
      return;
    }
    if (fragment.userPreferences.hasInitializationError(fragment.accountName))
    {
      ((TripActionsCallback)fragment.getActivity()).showError();
      return;
    }
    fragment.retryButton.setVisibility(8);
    fragment.progressBar.setVisibility(0);
  }
}
