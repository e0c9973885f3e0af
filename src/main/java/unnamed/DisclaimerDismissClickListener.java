/*
 * Stores when the privacy disclaimer was dismissed for the account and hides it (8 is View.GONE).
 * Once that stored time is non-zero, onLoadFinished keeps the disclaimer hidden.
 */
package unnamed;

import android.view.View;

final class DisclaimerDismissClickListener
  implements View.OnClickListener
{
  public final TripListFragment fragment;
  
  DisclaimerDismissClickListener(TripListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    TripListFragment fragment = this.fragment;
    fragment.userPreferences.setPrivacyDisclaimerDismissed(fragment.accountName, System.currentTimeMillis());
    fragment.emptyView.setVisibility(8);
  }
}
