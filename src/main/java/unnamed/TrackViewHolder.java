/*
 * Inflates an unattached row with a title, a subtitle and an action button that sends details
 * requests to the listener. bindStatus then fills the title from a status code and the subtitle
 * from a reminder value.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class TrackViewHolder {
  public Context context;
  public View view;
  public TextView titleView;
  public TextView subtitleView;
  public ImageView actionButton;

  public TrackViewHolder(ViewGroup parent, DetailsRequestListener listener) {
    this.context = parent.getContext();
    this.view = LayoutInflater.from(parent.getContext()).inflate(
        Layouts.A, parent, false);
    this.titleView = (TextView) this.view.findViewById(ViewIds.ch);
    // Marquee ellipsizing, if set in the layout, scrolls only while the TextView is selected.
    this.titleView.setSelected(true);
    this.subtitleView = (TextView) this.view.findViewById(ViewIds.bX);
    this.subtitleView.setSelected(true);
    this.actionButton = (ImageView) this.view.findViewById(ViewIds.dk);
    this.actionButton.setOnClickListener(new ReminderClickListener(listener));
  }

  public final void bindStatus(int status, int reminder) {
    // Statuses 0, 1 and 2 each set their own string. Any other status leaves the title text
    // unchanged.
    switch (status) {
      case 0:
        titleView.setText(Strings.aT);
        break;
      case 1:
        titleView.setText(Strings.aR);
        break;
      case 2:
        titleView.setText(Strings.aS);
        break;
    }

    // A reminder of -1 hides the subtitle. Any other value is formatted and shown.
    if (reminder == -1) {
      subtitleView.setVisibility(View.GONE);
    } else {
      subtitleView.setVisibility(View.VISIBLE);
      subtitleView.setText(DateTimeFormatter.formatTypeLabel(context, reminder));
    }
  }
}
