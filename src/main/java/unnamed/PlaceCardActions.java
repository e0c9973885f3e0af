/*
 * Drives the star controls of a place card. bind picks one of three modes from the feature flags:
 * an inline toggle star, an inline star that opens the place sheet, or a star and unstar pair
 * whose visibility follows rank. Toggling runs a StarUpdateAsyncTask whose Integer result
 * StarIndexCallback writes back into rank, and the place sheet receives four result handlers. bind
 * must run before any click, because the handlers read the header and icons it sets.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.support.v4.app.FragmentActivity;
import javax.inject.Provider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlaceCardActions {
  public EventLogger eventLogger;
  public FeatureFlags featureFlags;
  public Provider placeSheetProvider;
  public PoiListManager poiListManager;
  public Provider starUpdateProvider;

  public final FragmentActivity activity;
  public final String accountName;
  public final LifecycleOwner fragment;
  public final Consumer onChanged;
  public final Destination destination;
  public final String placeId;
  public final String placeKey;
  public final ListRepository registry;
  public LoadingController loadingController;
  public ItineraryHeader header;
  public ImageView inlineStarIcon;
  /**
   * Zero shows the star icon and means the next toggle stars the place; any other value shows the
   * unstar icon.
   */
  public int rank;
  public ImageView starIcon;
  public boolean starInFlight;
  public ImageView unstarIcon;

  /**
   * Hands this object to the injector taken from the application before the final fields are
   * assigned; an application that is not an AppComponent fails with ClassCastException.
   */
  public PlaceCardActions(FragmentActivity activity, LifecycleOwner fragment, String accountName,
      String placeId, Destination destination, String placeKey, ListRepository registry,
      Consumer onChanged) {
    ((StarStateListener) ((AppComponent) activity.getApplication()).injectorProvider.get()).inject(this);
    this.activity = activity;
    this.fragment = fragment;
    this.accountName = accountName;
    this.placeId = placeId;
    this.destination = destination;
    this.placeKey = placeKey;
    this.registry = registry;
    this.onChanged = onChanged;
  }

  public final void bind(ItineraryHeader header, View view) {
    this.header = header;
    // Inline mode also requires constellation, so the else-if catches constellation cases where
    // travel board is off, a star is in flight, placeKey is set or destination.extra is empty.
    if (isInlineStarEnabled()) {
      inlineStarIcon = (ImageView) view.findViewById(ViewIds.inline_star_icon);
      inlineStarIcon.setVisibility(0);
      updateStarIcon(this.header);
      inlineStarIcon.setOnClickListener(new StarToggleClickListener(this));
    } else if (featureFlags.isConstellationEnabled()) {
      inlineStarIcon = (ImageView) view.findViewById(ViewIds.inline_star_icon);
      inlineStarIcon.setVisibility(0);
      updateStarIcon(this.header);
      inlineStarIcon.setOnClickListener(new AddClickListener(this));
    } else {
      // Seeds rank from the header index so that setStarState and the first toggle agree on the
      // current state.
      rank = this.header.index;
      unstarIcon = (ImageView) view.findViewById(ViewIds.unstar_icon);
      starIcon = (ImageView) view.findViewById(ViewIds.star_icon);
      setStarState(this.header.index);
      unstarIcon.setOnClickListener(new FirstStarClickListener(this));
      starIcon.setOnClickListener(new SecondStarClickListener(this));
    }
  }

  private final boolean isInlineStarEnabled() {
    // All five conditions must hold. starInFlight is read again on each call, so updateStarIcon
    // can leave inline mode after bind has chosen it.
    return (featureFlags.isTravelBoardEnabled()) && (featureFlags.isConstellationEnabled())
        && (!starInFlight) && (placeKey == null) && (!TextUtils.isEmpty(destination.extra));
  }

  final void updateStarIcon(ItineraryHeader header)
  {
    int i;
    if (isInlineStarEnabled())
    {
      // Looks up the entry keyed by destination.extra; when no entry exists, false is passed to
      // getStarIconRes.
      ListItem localTripEntry = registry.get(destination.extra);
      inlineStarIcon.setImageResource(PlaceResourceMapper.getStarIconRes(localTripEntry != null && localTripEntry.hasItemWithValue(header.tripId)));
      return;
    }
    if (placeKey == null)
    {
      // Uses the icon of the first entry, in type order, that contains this trip
      for (Integer localInteger : (List<Integer>) ListRepository.getPriorityKeys())
      {
        Iterator localIterator = registry.getByType(localInteger.intValue()).iterator();
        while (localIterator.hasNext())
        {
          ListItem localTripEntry = (ListItem) localIterator.next();
          if (localTripEntry.hasItemWithValue(header.tripId))
          {
            i = PlaceResourceMapper.getTypeLabelRes(localTripEntry.info.count);
            inlineStarIcon.setImageResource(i);
            return;
          }
        }
      }
      // Reached only when no entry of any priority type holds the trip.
      i = IconIds.default_icon;
    }
    else
    {
      // With placeKey set, only that one entry decides the icon, whatever other lists hold the
      // trip.
      ListItem localTripEntry = registry.get(placeKey);
      if (localTripEntry != null) {
        i = PlaceResourceMapper.getTypeLabelRes(localTripEntry.info.count);
      } else {
        i = IconIds.default_icon;
      }
    }
    inlineStarIcon.setImageResource(i);
  }

  public final void showPlaceSheet(ItineraryHeader header)
  {
    // The sheet is taken from the provider on each call, and its four handlers get this object as
    // their reference.
    PlaceSheetContract sheet = (PlaceSheetContract)placeSheetProvider.get();
    sheet.setCallbacks(new AddStarAction(header).setReference(this), new AddStarCallback().setReference(this), new RemoveStarAction(header).setReference(this), new RemoveStarCallback().setReference(this));
    FragmentActivity localHostActivity = activity;
    String str1 = accountName;
    String str2 = placeId;
    Destination localDestination = destination;
    ListRepository localTripRegistry = registry;
    ArrayList localArrayList = new ArrayList();
    Iterator localIterator = localTripRegistry.entries.values().iterator();
    while (localIterator.hasNext())
    {
      ListItem localTripEntry = (ListItem)((LiveData)localIterator.next()).getValue();
      // Entries whose LiveData holds no value yet, or whose info is disabled, are left out of the
      // sheet.
      if ((localTripEntry != null) && (localTripEntry.info.enabled)) {
        localArrayList.add(localTripEntry);
      }
    }
    sheet.show(localHostActivity, str1, str2, localDestination, localArrayList, header);
  }

  final void setStarState(int position)
  {
    // Position 0 hides unstar (8 is View.GONE) and shows star, and position 2 does the reverse.
    // Focus moves only if the icon being hidden had it, so focus is not left on a gone view.
    if (position == 0)
    {
      boolean bool2 = unstarIcon.hasFocus();
      unstarIcon.setVisibility(8);
      starIcon.setVisibility(0);
      if (bool2) {
        starIcon.requestFocus();
      }
      return;
    }
    boolean bool1 = starIcon.hasFocus();
    unstarIcon.setVisibility(0);
    starIcon.setVisibility(8);
    if (bool1) {
      unstarIcon.requestFocus();
    }
  }

  final void toggleStar(ItineraryHeader header) {
    // When starInFlight is set, a click only runs loadingController and starts no task.
    if (starInFlight)
    {
      loadingController.run();
      return;
    }
    boolean bool1 = DeviceCheck.isOnline(activity);
    boolean bool2;
    if (rank == 0) {
      bool2 = true;
    } else {
      bool2 = false;
    }
    if (bool2) {
      eventLogger.logViewWithDetails(starIcon, placeId, header.tripId, header.tripName, AnalyticsEvent.PLACE_STARRED);
    } else {
      eventLogger.logViewWithDetails(unstarIcon, placeId, header.tripId, header.tripName, AnalyticsEvent.PLACE_UNSTARRED);
    }
    LifecycleAsyncTask localTask = ((StarUpdateAsyncTask)starUpdateProvider.get()).attachActivity(activity);
    // The result goes to StarIndexCallback, which updates rank and the icons only while the
    // fragment is at least STARTED.
    localTask.callback = new StarIndexCallback().setReference(this);
    localTask.setTitleResId(StringIds.star_progress_message).execute(new TaskParams[] { new TaskParams(accountName, placeId, destination.featureId, header, bool2, bool1) });
  }
}
