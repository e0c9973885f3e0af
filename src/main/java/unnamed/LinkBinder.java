/*
 * Wires a required link text view so that clicking it opens the detail screen for a given label,
 * logging through the shared tracker.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import com.google.common.base.Preconditions;

public final class LinkBinder {

  public final TextView linkView;

  public final EventLogger tracker;

  public final FragmentActivity activity;

  public LinkBinder(FragmentActivity activity, TextView linkView, EventLogger tracker) {
    this.activity = activity;
    this.linkView = Preconditions.checkNotNull(linkView);
    this.tracker = tracker;
  }

  public final void bindLink(String label) {
    // Each call replaces the previous listener, so a click opens the label bound last.
    linkView.setOnClickListener(new OpenDetailClickListener(this, label));
  }

}
