/*
 * Shows a week of busyness charts and keeps three selectors in step: a ViewPager, a row of seven
 * tabs and a day Spinner. bindData builds the adapter and selectors from BusynessData, or hides
 * the section when it has no days. Whichever selector changes, the listener is told and selectDay
 * moves the others to the same index. It then shows a live status line only for today, when live
 * busyness is positive and the hour isn't quiet.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;

public final class BusynessPagerPresenter
    implements AdapterView.OnItemSelectedListener, ViewPager.OnPageChangeListener, BindableView {
  public final Activity activity;
  public final DayViewFactory dayViewFactory;
  public final ViewSelectionListener listener;
  public final ViewPager pager;
  public final ViewGroup root;
  public final TabbedLayout tabs;
  public final Spinner daySpinner;
  public final ViewGroup liveContainer;
  public final TextView statusText;
  /**
   * Set by bindData; selectDay reads its data, so selectDay needs a prior successful bind.
   */
  public BusynessPagerAdapter pagerAdapter;

  public BusynessPagerPresenter(Activity activity, ViewGroup root,
      DayViewFactory dayViewFactory, ViewSelectionListener listener) {
    this.activity = activity;
    this.root = root;
    this.dayViewFactory = dayViewFactory;
    this.listener = listener;
    this.pager = (ViewPager) this.root.findViewById(PagerViewIds.pagerId);
    this.tabs = (TabbedLayout) this.root.findViewById(PagerViewIds.tabsId);
    this.daySpinner = (Spinner) this.root.findViewById(PagerViewIds.daySpinnerId);
    this.liveContainer = (ViewGroup) this.root.findViewById(PagerViewIds.liveContainerId);
    this.statusText = (TextView) this.root.findViewById(PagerViewIds.statusTextId);
    ((ImageView) this.root.findViewById(PagerViewIds.helpId)).setOnClickListener(new HelpClickListener(this));
  }

  @Override
  public final View getView() {
    return this.root;
  }

  @Override
  public final void bind(Object data) {
    this.bindData((BusynessData) data);
  }

  public final void bindData(BusynessData data) {
    DaySlots[] days = data.days;
    boolean isValid = false;
    if (days != null) {
      isValid = true;
    }
    // With no days the root is hidden (View.GONE) and nothing is wired.
    if (!isValid) {
      this.root.setVisibility(8);
      return;
    }
    // The listener gets the root only once days are known to exist.
    this.listener.onPageSelected(this.root);
    this.pagerAdapter = new BusynessPagerAdapter(this, data);
    this.pager.setAdapter(this.pagerAdapter);
    this.pager.addOnPageChangeListener(this);
    // Cleared first so a repeated bind doesn't stack extra tabs.
    this.tabs.removeAllTabs();
    for (int i = 0; i < 7; ++i) {
      this.tabs.addTab(this.activity.getResources().getDrawable(TabIconIds.tabIconId));
    }
    this.tabs.setViewPager(this.pager);
    this.tabs.updateTabs();
    ArrayAdapter adapter = ArrayAdapter.createFromResource(this.activity, DayNameIds.dayNamesId, 17367048);
    adapter.setDropDownViewResource(17367049);
    this.daySpinner.setAdapter(adapter);
    this.daySpinner.setOnItemSelectedListener(this);
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public final void onPageSelected(int position) {
    // Passes the pager so the listener knows which control the user moved.
    this.listener.onPageDeselected(this.pager);
    this.selectDay(position);
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }

  @Override
  public final void onItemSelected(AdapterView parent, View view, int position, long id) {
    // Same as a page change, but reports the spinner.
    this.listener.onPageDeselected(this.daySpinner);
    this.selectDay(position);
  }

  @Override
  public final void onNothingSelected(AdapterView parent) {
  }

  public final void selectDay(int index) {
    if (index < 0 || index >= 7) {
      Logger.e(new StringBuilder(35).append("Selecting invalid page: ").append(index).toString());
      return;
    }
    // Only controls that differ are set. Setting the pager or spinner fires their listeners, which
    // call selectDay again, and these checks end that round trip once both agree.
    if (this.pager.getCurrentItem() != index) {
      this.pager.setCurrentItem(index);

    }
    if (this.daySpinner.getSelectedItemPosition() != index) {
      this.daySpinner.setSelection(index);
    }
    this.tabs.selectTab(index);
    // The live status needs today selected, a non-quiet hour and a positive live value.
    if (this.pagerAdapter.data.getCurrentHourIndex() / 24 == index && !this.pagerAdapter.data.isCurrentlyQuiet() && this.pagerAdapter.data.hasBusyness()) {
      this.liveContainer.setVisibility(0);
      TextView textView = this.statusText;
      BusynessData data = this.pagerAdapter.data;
      Resources resources = this.activity.getResources();
      // Reads today's slots at the raw clock hour, without the before-4:00 shift that
      // isCurrentlyQuiet applies; an hour that is not displayed gives historical 0.
      DaySlots day = data.days[data.getCurrentHourIndex() / 24];
      int hour = data.getCurrentHourIndex() % 24;
      int index2 = day.hours.indexOf(hour);
      double historical = index2 < 0 ? 0 : (double) day.busyness.get(index2);
      double current = data.currentBusyness;
      // Rate the live busyness against the usual busyness of this hour.
      int level = (current >= 1.5 ? BusynessLevels.veryBusy
          : current > 1.0 ? historical > 0.9 ? BusynessLevels.busy : BusynessLevels.busierThanUsual
          : Math.abs(current - historical) > 0.3 ? current < historical ? BusynessLevels.lessBusyThanUsual : BusynessLevels.busierThanUsual
          : current <= 0.2 ? BusynessLevels.notBusy : current <= 0.5 ? BusynessLevels.slightlyBusy
          : current >= 0.8 ? BusynessLevels.busy : BusynessLevels.moderatelyBusy) - 1;
      // level is the chosen BusynessLevels value minus one, and cases not listed, 3 among them,
      // get the unknown label. For example, live 0.4 against a usual 0.9 differs by 0.5 > 0.3 and
      // is lower, so it is lessBusyThanUsual. Live 0.6 against 0.7 falls to the plain scale
      // between 0.5 and 0.8, giving moderatelyBusy.
      String status;
      switch (level) {
        case 0: {
          status = resources.getString(BusynessStringIds.labelQuietest);
          break;
        }
        case 1: {
          status = resources.getString(BusynessStringIds.labelQuiet);
          break;
        }
        case 2: {
          status = resources.getString(BusynessStringIds.labelSteady);
          break;
        }
        case 4: {
          status = resources.getString(BusynessStringIds.labelBusy);
          break;
        }
        case 5: {
          status = resources.getString(BusynessStringIds.labelBusier);
          break;
        }
        case 6: {
          status = resources.getString(BusynessStringIds.labelBusiest);
          break;
        }
        default: {
          status = resources.getString(BusynessStringIds.labelUnknown);
        }
      }
      textView.setText(status);
      return;
    }
    // Other days, or no live status, hide the line but keep its space (View.INVISIBLE).
    this.liveContainer.setVisibility(4);
  }
}
