/*
 * Lifecycle callbacks drive the screen. onCreate reads and null-checks the arguments, onCreateView
 * inflates the page and keeps its views, onActivityCreated records the start time, account,
 * one-decimal rating format and hero listener, and onResume starts the load. loadDetails runs one
 * DetailsFetchTask whose callback hands the details to a LandmarkDetailsBinder built for this
 * fragment; pendingTask marks a load in flight. refreshActions reads root, so it needs
 * onCreateView to have run.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.travel.onthego.libs.ui.ObservableScrollView;
import com.google.android.apps.travel.onthego.libs.ui.TabbedLayout;
import com.google.common.base.Preconditions;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import javax.inject.Provider;

/**
 * Details of one place (arguments mid, trip_id and destination_metadata): photos, rating, caption,
 * star and save, call, directions, website, booking, map preview, tags, contact and hours, rating
 * breakdown and reviews. The details load once through DetailsFetchTask; LandmarkDetailsBinder
 * fills the views.
 */
public class LandmarkDetailsFragment extends BaseFragment {
  public Provider accountProvider;
  public Provider detailsTaskProvider;
  public Provider poiMapHostProvider;
  public ImageLoader imageLoader;
  public EventLogger analytics;
  public CounterLogger latency;
  public FeatureFlags features;
  public ItineraryLinks mapLinks;
  public ViewInitializer tagBinder;

  public String accountName;
  public String tripId;
  public String mid;
  public Destination destination;
  public Locale locale;
  public NumberFormat ratingFormat;
  /** True when the details sit inside another screen: no map click-through, no tags. */
  public boolean embedded;
  public long startTime;
  public boolean latencyLogged;
  public boolean detailsShown;
  public LifecycleAsyncTask pendingTask;

  public View root;
  public View loadingView;
  public View contentView;
  public ObservableScrollView headerHolder;
  public HeroLayoutListener heroListener;
  public ViewPager photoPager;
  public TabbedLayout pageIndicator;
  public View captionContainer;
  public TextView captionText;
  public TextView captionLink;
  public View saveTipView;
  public View phoneButton;
  public View directionsButton;
  public View websiteButton;
  public View reservationButton;
  public TextView priceView;

  public Itinerary itinerary;
  public ListRepository placeExtra;
  public List photos;
  public int priceLevel;
  public PlaceCardActions placeCardActions;
  public PoiMapHost poiMapHost;
  public Fragment poiMapFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing mid, trip_id or destination_metadata throws NullPointerException at creation, so
    // later code uses them unchecked; getArguments() itself must be non-null.
    mid = Preconditions.checkNotNull(getArguments().getString("mid"));
    tripId = Preconditions.checkNotNull(getArguments().getString("trip_id"));
    destination = Preconditions.checkNotNull(
        (Destination) getArguments().getParcelable("destination_metadata"));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false: the view is returned and the container attaches it.
    root = inflater.inflate(R.layout.landmark_details_page, container, false);
    loadingView = root.findViewById(R.id.loading_view);
    contentView = root.findViewById(R.id.content_layout);
    headerHolder = (ObservableScrollView) root.findViewById(R.id.scrollable_content);
    photoPager = (ViewPager) root.findViewById(ViewIds.image_pager);
    pageIndicator = (TabbedLayout) root.findViewById(R.id.carousel_icons);
    captionContainer = root.findViewById(R.id.caption);
    captionText = (TextView) root.findViewById(R.id.captionText);
    captionLink = (TextView) root.findViewById(R.id.captionLink);
    saveTipView = root.findViewById(R.id.saveTip);
    phoneButton = root.findViewById(ViewIds.phone);
    directionsButton = root.findViewById(R.id.directionsButton);
    websiteButton = root.findViewById(R.id.website);
    reservationButton = root.findViewById(R.id.reservationButton);
    priceView = (TextView) root.findViewById(ViewIds.priceView);
    return root;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Taken once the activity exists, before onResume starts the first load.
    startTime = System.currentTimeMillis();
    accountName = Preconditions.checkNotNull((String) accountProvider.get());
    // Uses the configuration locale; with one fraction digit as both minimum and maximum, 4 prints
    // as 4.0 and 4.36 as 4.4 in an English locale.
    locale = getResources().getConfiguration().locale;
    ratingFormat = NumberFormat.getNumberInstance(locale);
    ratingFormat.setMinimumFractionDigits(1);
    ratingFormat.setMaximumFractionDigits(1);
    // The host activity must be a ToolbarActivity, or the cast throws ClassCastException.
    heroListener = new HeroLayoutListener((ToolbarActivity) getActivity(),
        root.findViewById(R.id.photos_holder));
  }

  @Override
  public void onResume() {
    super.onResume();
    // A failed or cancelled load clears pendingTask, so the next resume tries again.
    if (!detailsShown && pendingTask == null) {
      loadDetails();
    }
  }

  final void loadDetails() {
    // A new task from the provider on every call, bound to this fragment.
    LifecycleAsyncTask task = ((DetailsFetchTask) detailsTaskProvider.get()).attachFragment(this);
    LandmarkDetailsBinder binder = new LandmarkDetailsBinder(this);
    // pendingTask is cleared before binding, so the in-flight mark is gone even if binding throws.
    task.callback = details -> {
      pendingTask = null;
      binder.bindDetails(details);
    };
    task.cancelAction = new ClearPendingTask(this);
    // Set before execute, so a resume during the load sees it in flight and does not start a
    // second one.
    pendingTask = task;
    task.setMessageResId(R.string.entity_details_failed_to_fetch_message).execute(
        new DetailsRequest[] {new DetailsRequest(accountName, tripId, destination.featureId, mid)});
  }

  /**
   * A long press on the text copies it under the label and confirms with a short message.
   */
  final void setTextAndDescription(TextView textView, int labelResId, int confirmationResId) {
    // Returning true consumes the long press, so no other long-click handling runs.
    textView.setOnLongClickListener(view -> {
      ClipboardManager clipboard =
          (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
      clipboard.setPrimaryClip(ClipData.newPlainText(getString(labelResId), textView.getText()));
      Toast.makeText(getActivity(), confirmationResId, Toast.LENGTH_SHORT).show();
      return true;
    });
  }

  /** Hides the row of action buttons when the binder has hidden every one of them. */
  final void refreshActions() {
    ViewGroup actions = (ViewGroup) root.findViewById(R.id.action_container);
    for (int i = 0; i < actions.getChildCount(); i++) {
      // Only VISIBLE counts: a row whose buttons are all INVISIBLE or GONE is hidden.
      if (actions.getChildAt(i).getVisibility() == View.VISIBLE) {
        actions.setVisibility(View.VISIBLE);
        return;
      }
    }
    // Also reached when the container has no children.
    actions.setVisibility(View.GONE);
  }
}
