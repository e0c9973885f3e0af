/*
 * Observes the filter signals and sets the header's status icon to match how many filters are
 * active.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.widget.ImageView;

final class StatusIconBinder implements Observer {
  public final TripSectionHolder holder;
  public final FilterController state;

  StatusIconBinder(TripSectionHolder holder, FilterController state) {
    this.holder = holder;
    this.state = state;
  }

  @Override
  public final void onChanged(Object value) {
    TripSectionHolder holder = this.holder;
    ImageView view = holder.statusIcon;

    int iconResourceId;
    // The observed value is ignored, and the count is read from the FilterController. Counts 1 to
    // 6 pick a matching icon. 0, negative numbers and anything above 6 fall back to the zero icon,
    // so 7 active filters show filterCount0.
    switch (state.countActive()) {
      case 1:
        iconResourceId = IconIds.filterCount1;
        break;
      case 2:
        iconResourceId = IconIds.filterCount2;
        break;
      case 3:
        iconResourceId = IconIds.filterCount3;
        break;
      case 4:
        iconResourceId = IconIds.filterCount4;
        break;
      case 5:
        iconResourceId = IconIds.filterCount5;
        break;
      case 6:
        iconResourceId = IconIds.filterCount6;
        break;
      case 0:
      default:
        iconResourceId = IconIds.filterCount0;
        break;
    }
    view.setImageResource(iconResourceId);
  }
}
