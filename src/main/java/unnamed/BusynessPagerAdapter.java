/*
 * Supplies the busyness ViewPager with one page per weekday: the DayViewFactory's chart, or a text
 * notice naming the day when it has no hours. Each page view is its own key, added to the
 * container on creation and removed on destruction.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class BusynessPagerAdapter extends PagerAdapter {
  public final BusynessPagerPresenter presenter;
  public BusynessData data;

  public BusynessPagerAdapter(BusynessPagerPresenter presenter, BusynessData data) {
    this.presenter = presenter;
    this.data = data;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object obj) {
    container.removeView((View) obj);
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    boolean isEmpty = true;
    BusynessData data = this.data;
    if (position >= 0 && position < 7) {
      // Needs data.days to be non-null; bindData creates this adapter only after checking that.
      boolean empty = data.days[position].hours.isEmpty();
      isEmpty = empty;
    } else {
      Logger.w(new StringBuilder(34).append("Requested invalid day: ").append(position).toString());
    }
    if (isEmpty) {
      TextView text = new TextView(this.presenter.activity);
      text.setGravity(19);
      // The day-name array is indexed by page position, so it needs seven entries.
      String dayName = this.presenter.activity.getResources().getStringArray(DayNameIds.dayNamesId)[position];
      text.setText(this.presenter.activity.getResources().getString(BusynessStringIds.dayUnavailableFormat, dayName));
      container.addView(text);
      return text;
    }
    BusynessData data2 = this.data;
    View view = this.presenter.dayViewFactory.createDayView(this.presenter.activity, data2, position);
    container.addView(view);
    return view;
  }

  @Override
  public final int getCount() {
    // Always seven, even with empty days, so pager, tab and spinner indexes line up.
    return 7;
  }

  @Override
  public final boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
