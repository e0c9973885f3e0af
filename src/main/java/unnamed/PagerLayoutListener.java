/*
 * Removes itself on the pager's first global layout after onStart and sends an accessibility event
 * from the pager, so the event follows that layout.
 */
package unnamed;

import android.view.ViewTreeObserver;

final class PagerLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  public final DestinationPagerFragment fragment;
  
  PagerLayoutListener(DestinationPagerFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onGlobalLayout()
  {
    fragment.pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    fragment.pager.sendAccessibilityEvent(8);
  }
}
