/*
 * Shows a swipeable welcome pager with one dot tab per page and, the first time an account is
 * seen, starts the trip download and configuration services. onCreateView builds the pager and
 * tabs. onActivityCreated then resolves the account name and wires the retry button, so it must
 * run after the views exist. Between onResume and onPause the fragment is registered on the event
 * bus. Download error and completion events from the bus send the host activity, which must
 * implement TripActionsCallback, to its error or trips screen once onboarding is done for the
 * account.
 */
package unnamed;

import com.squareup.otto.Subscribe;
import javax.inject.Provider;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import android.support.v4.view.ViewPager;

import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;
import com.google.android.apps.travel.onthego.views.WelcomeViewPagerAdapter;
import com.google.common.base.Preconditions;
import com.squareup.otto.Bus;

public class DestinationPagerFragment
  extends BaseFragment
{
  public AccountChangeListener userPreferences;
  public Bus eventBus;
  public Provider accountProvider;
  public String accountName;
  public ViewPager pager;
  public TabbedLayout tabs;
  public Button retryButton;
  public ProgressBar progressBar;
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    ((ToolbarActivity)getActivity()).setProgressVisible(false);
    // checkNotNull makes a missing account fail here, not later in the preference lookups that key
    // on accountName.
    accountName = Preconditions.checkNotNull((String)accountProvider.get());
    retryButton.setOnClickListener(new DownloadRetryClickListener(this));
    // A last trips update time of zero is treated as never downloaded, so both services start only
    // then; the retry listener uses the same zero test.
    if (userPreferences.getLastTripsUpdateTime(accountName) == 0L)
    {
      Intent downloadIntent = DownloadService.createDownloadTripsIntent(getActivity(), accountName, 0);
      getActivity().startService(downloadIntent);
      Intent userTripsIntent = DownloadService.createConfigurationIntent(getActivity(), accountName);
      getActivity().startService(userTripsIntent);
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    int layout = Layouts.destinationPagerFragment;
    int i = 0;
    View view = inflater.inflate(layout, container, false);
    pager = (ViewPager)view.findViewById(ViewIds.destinationPager);
    tabs = (TabbedLayout)view.findViewById(ViewIds.tabs);
    retryButton = (Button)view.findViewById(ViewIds.retryButton);
    progressBar = (ProgressBar)view.findViewById(ViewIds.progressBar);
    // Two pages on each side stay attached, and with clipping off a page's content may draw past
    // the pager's padding and its own bounds while parallax layers are shifted.
    pager.setOffscreenPageLimit(2);
    pager.setClipChildren(false);
    pager.setClipToPadding(false);
    WelcomeViewPagerAdapter adapter = new WelcomeViewPagerAdapter(getContext());
    pager.setAdapter(adapter);
    pager.addOnPageChangeListener(new PagerPageChangeListener(adapter));
    // One dot tab per adapter page, so tab indexes match page positions.
    for (; i < adapter.getCount(); i++)
    {
      tabs.addTab(getResources().getDrawable(Drawables.tabDot));
    }
    tabs.setViewPager(pager);
    // Marks the dot of the page shown at start, which is position 0 on a freshly built pager.
    tabs.selectTab(pager.getCurrentItem());

    tabs.updateTabs();
    return view;
  }
  
  @Subscribe
  public void onDownloadErrorEvent(StringHolder event)
  {
    String message = String.valueOf(event.value);
    Logger.d("Got DownloadErrorEvent:" + message);
    getActivity();
    // Errors switch screens only after onboarding; during onboarding they are only logged.
    if (userPreferences.isOnboardingDone(accountName))
    {
      ((TripActionsCallback)getActivity()).showError();
    }
  }
  
  @Subscribe
  public void onDownloadUserTripsCompletedEvent(IntHolder event)
  {
    if (userPreferences.isOnboardingDone(accountName))
    {
      ((TripActionsCallback)getActivity()).showTrips();
    }
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    // Pairs with the register in onResume, so bus events reach the fragment only while it is
    // resumed.
    eventBus.unregister(this);
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    eventBus.register(this);
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    // The listener removes itself on its first callback, so each onStart adds one listener that
    // fires once.
    pager.getViewTreeObserver().addOnGlobalLayoutListener(new PagerLayoutListener(this));
  }
}
