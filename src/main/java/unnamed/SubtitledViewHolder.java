/*
 * Base row holder that keeps the activity, row view and tracker. It wires the row's action button
 * to save the bound item, and offers a helper that appends a relative time to a subtitle.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.format.DateUtils;
import android.view.View;

public class SubtitledViewHolder implements BindableView {

  public final String separator = "  •  ";

  public final FragmentActivity activity;
  public final View itemView;
  public final EventLogger tracker;

  public SubtitledViewHolder(FragmentActivity activity, View view, EventLogger tracker) {
    this.activity = activity;
    this.itemView = view;
    this.tracker = tracker;
  }

  @Override
  public View getView() {
    return itemView;
  }

  public void bindActionButton(ItemModel data) {
    itemView.findViewById(TripViewIds.actionButton).setOnClickListener(
        new ActionSnackbarClickListener(this, data));
  }

  /**
   * Returns the title unchanged for timestamp 0. Otherwise the title "Saved" with a time rendered
   * as "5 min. ago" gives "Saved  •  5 min. ago". The 5 in the capacity is the separator's length.
   */
  protected static String formatSubtitle(String title, long timestamp) {
    if (timestamp == 0) {
      return title;
    }
    CharSequence time = DateUtils.getRelativeTimeSpanString(
            timestamp, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_RELATIVE | DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_YEAR);
    return new StringBuilder(
        String.valueOf(title).length() + 5 + String.valueOf(time).length())
        .append(title)
        .append("  •  ")
        .append(String.valueOf(time))
        .toString();
  }

  @Override
  public void bind(Object data) {
    // Data must be an ItemModel or the cast throws ClassCastException.
    bindActionButton((ItemModel) data);
  }

}
