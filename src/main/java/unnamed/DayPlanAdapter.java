/*
 * Shows a trip's day plans in a RecyclerView. The constructor splits tripData's entries into a
 * user-created section and a curated section, puts each non-empty section's PlaceType before it as
 * a header row, and keeps the result in rows, which every position lookup uses. The view type of
 * each row is also the layout that onCreateViewHolder inflates. The adapter passes itself to each
 * holder as its item-selected, note and count listener, so deletions, new titles and expand states
 * come back here and update rows, tripData.entries and toggleStates. onBindViewHolder fills a
 * card's title, place count, map and photo strip, open-days summary, place list and stored toggle
 * state.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.views.ItinerarySummaryView;
import com.google.android.apps.travel.onthego.views.ToggleFrameLayout;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class DayPlanAdapter
  extends RecyclerView.Adapter
  implements ItemSelectedListener, CountChangeListener, NoteChangeListener
{
  public final Application application;
  public final LayoutInflater inflater;
  public final String tripId;
  public final PlanGroup tripData;
  /**
   * Holds 0 or 1 per plan id, as checked in onBindViewHolder; the constructor seeds 0 for every
   * entry and onCountChanged overwrites it.
   */
  public final Map toggleStates;
  /**
   * Mixed list of PlaceType header constants and DayPlan items, indexed by adapter position.
   */
  public final List rows;
  
  public DayPlanAdapter(Application application, Context context, String tripId, PlanGroup tripData)
  {
    this.application = application;
    inflater = LayoutInflater.from(context);
    this.tripId = tripId;
    this.tripData = tripData;
    toggleStates = new HashMap<>();
    List entries = this.tripData.entries;
    List userPlans = new ArrayList<>();
    List curatedPlans = new ArrayList<>();
    // Entries whose type is neither USER_CREATED nor CURATED get no row, though they still get a
    // toggle state below.
    for (DayPlan plan : (List<DayPlan>)entries)
    {
      if (plan.getType() == PlaceType.USER_CREATED)
      {
        userPlans.add(plan);
        continue;
      }
      if (plan.getType() == PlaceType.CURATED) {
        curatedPlans.add(plan);
      }
    }
    // each non-empty section is preceded by its PlaceType as a header row
    List allRows = new ArrayList<>(userPlans.size() + curatedPlans.size() + 2);
    if (userPlans.size() > 0) {
      allRows.add(PlaceType.USER_CREATED);
    }
    allRows.addAll(userPlans);
    if (curatedPlans.size() > 0) {
      allRows.add(PlaceType.CURATED);
    }
    allRows.addAll(curatedPlans);
    rows = allRows;
    // Keyed by plan id, so plans that share an id also share one state.
    for (DayPlan plan : (List<DayPlan>)this.tripData.entries) {
      toggleStates.put(plan.id, 0);
    }
  }
  
  @Override
  public final int getItemCount()
  {
    return rows.size();
  }
  
  @Override
  public final int getItemViewType(int position)
  {
    // Any row that is neither a DayPlan nor one of the two header constants throws
    // IllegalStateException, because it has no layout.
    Object row = rows.get(position);
    if (row instanceof DayPlan) {
      return Layouts.day_plan_card;
    }
    boolean isHeader = row instanceof PlaceType;
    if (isHeader && row == PlaceType.USER_CREATED) {
      return Layouts.day_plan_user_header;
    }
    if (!isHeader || row != PlaceType.CURATED)
    {
      String text = String.valueOf(row);
      int capacity = text.length() + 14;
      String message = new StringBuilder(capacity).append("Invalid item: ").append(text).toString();
      throw new IllegalStateException(message);
    }
    return Layouts.day_plan_curated_header;
  }
  
  @Override
  public final void onItemSelected(int id)
  {
    int position = findPosition(id);
    // Ids that are not in rows are ignored.
    if (position >= 0)
    {
      DayPlan plan = (DayPlan)rows.get(position);
      // Only user-created plans may be deleted; a curated id here throws IllegalStateException.
      Preconditions.checkState(plan.getType() == PlaceType.USER_CREATED);
      rows.remove(position);
      // Also removed from the backing group, so other users of tripData see the deletion.
      tripData.entries.remove(plan);
      toggleStates.remove(Integer.valueOf(id));
      Object next;
      if (rows.size() > position) {
        next = rows.get(position);
      } else {
        next = null;
      }
      // the removed plan was the last one of the first section: drop its header too
      if (position == 1 && (next == null || next instanceof PlaceType))
      {
        rows.remove(0);
        // Reports both removed rows, the header and the plan, starting at 0.
        notifyItemRangeRemoved(0, 2);
        return;
      }
      notifyItemRemoved(position);
    }
  }
  
  @Override
  public final void onNoteChanged(int id, String title)
  {
    int position = findPosition(id);
    if (position >= 0)
    {
      DayPlan plan = (DayPlan)rows.get(position);
      Preconditions.checkState(plan.getType() == PlaceType.USER_CREATED);
      plan.title = title;
      // Writes the same title into tripData.entries, stopping at the first entry with this id.
      for (DayPlan entry : (List<DayPlan>)tripData.entries) {
        if (entry.id == id)
        {
          entry.title = title;
          break;
        }
      }
      notifyItemChanged(position);
      return;
    }
  }
  
  private final int findPosition(int id)
  {
    int index = 0;
    for (Object row : rows)
    {
      if (row instanceof DayPlan && ((DayPlan)row).id == id) {
        return index;
      }
      index++;
    }
    return -1;
  }
  
  @Override
  public final void onCountChanged(int id, int state)
  {
    // Only stored here; the card picks up the state the next time it is bound.
    toggleStates.put(id, state);
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    DayPlanViewHolder viewHolder = (DayPlanViewHolder)holder;
    // Header rows need no binding beyond their inflated layout.
    if (getItemViewType(position) == Layouts.day_plan_card)
    {
      Object row = rows.get(position);
      Preconditions.checkState(row instanceof DayPlan);
      DayPlan plan = (DayPlan)row;
      ItineraryCardController card = viewHolder.dayView;
      PlanGroup group = tripData;
      // The card's position field gets the plan id, not the adapter position.
      card.position = plan.id;
      card.text = group.name;
      DayPlanClickListener clickListener = new DayPlanClickListener(card, group, plan);
      card.container.setOnClickListener(clickListener);
      // Only user-created plans show the image view with a menu opener; it is hidden for curated
      // plans.
      if (plan.getType() == PlaceType.USER_CREATED)
      {
        card.imageView.setVisibility(0);
        card.imageView.setOnClickListener(new ItemMenuOpener(card, group, plan));
      }
      else
      {
        card.imageView.setVisibility(8);
      }
      TextView titleView = card.titleView;
      String title = plan.title;
      Map entities = group.byKey;
      // When the title is null or empty, falls back to a formatted list of the plan's place names.
      titleView.setText(TextUtils.isEmpty(title) ? PlaceNameUtils.formatPlaceNames(card.context, PlaceNameUtils.collectPlaceNames(plan, entities)) : title);
      // The place count is the number of badges on the plan.
      card.subtitleView.setText(card.context.getResources().getQuantityString(Plurals.place_count, plan.badges.length, Integer.valueOf(plan.badges.length)));
      List thumbnails = new ArrayList<>();
      // The map preview is added only when DeviceCheck allows it, and it always comes before the
      // photos.
      if (DeviceCheck.canShowMapPreview(card.context))
      {
        int height = (int)card.context.getResources().getDimension(Dimens.map_preview_height);
        // A 16:9 width from the preview height: a height of 180 px gives (180 << 4) / 9 = 320.
        int width = (height << 4) / 9;
        ItineraryLinks links = card.loader;
        List anchors = ItineraryCardController.collectLocations(plan, group.byKey);
        int scale = links.getScale();
        List pathPoints = new ArrayList<>();
        pathPoints.add("color:0x80D8FFBF%7Cweight:3");
        // The same locations, in plan order, form both the drawn path and the markers.
        for (Anchor anchor : (List<Anchor>)anchors) {
          pathPoints.add(ItineraryLinks.formatLocation(anchor));
        }
        List markerPoints = new ArrayList<>();
        for (Anchor anchor : (List<Anchor>)anchors) {
          markerPoints.add(ItineraryLinks.formatLocation(anchor));
        }
        String pinUrl = ItineraryLinks.format("http://www.gstatic.com/trips/res/v1/day_plan_map_preview_pin_%dx.png",
            Integer.valueOf(scale));
        String markers = ItineraryLinks.format("scale:%d%%7Cicon:%s%%7C%s", Integer.valueOf(scale), pinUrl, TextUtils.join("%7C", markerPoints));
        // The size is given in scaled-down units; for example, 320x180 px at scale 2 asks for
        // 160x90 at scale 2. The 1.7777778 aspect below matches 16:9.
        String mapUrl = ItineraryLinks.format("https://maps.googleapis.com/maps/api/staticmap?&size=%s&scale=%d&language=%s&key=YOUR_API_KEY&path=%s&markers=%s",
            ItineraryLinks.format("%dx%d", Integer.valueOf(width / scale), Integer.valueOf(height / scale)), Integer.valueOf(links.getScale()),
            links.languageSource.getLanguage(), TextUtils.join("%7C", pathPoints), markers);
        thumbnails.add(new ThumbnailRef(Uri.parse(mapUrl), 1.7777778F));
      }
      StopId destinationId = group.info.featureId;
      Map entityData = group.byKey;
      List photos = new ArrayList<>();
      Badge[] items = plan.badges;
      int photoIndex = 0;
      // Badges with no entry in byKey are logged and skipped, and those whose hero image gives no
      // URL are skipped silently. photoIndex counts only the photos actually added and is passed
      // to alphaForState.
      for (Badge item : items)
      {
        Itinerary itinerary = (Itinerary)entityData.get(item.getName());
        if (itinerary != null)
        {
          Ad image = itinerary.details.hero;
          String imageUrl = card.dialogHelper.selectImageUrl(image);
          if (imageUrl != null)
          {
            photoIndex++;
            photos.add(new ThumbnailRef(card.dialogHelper.findCachedUri(ImageLoader.destinationDirName(destinationId), imageUrl), ItineraryCardController.alphaForState(photoIndex)));
          }
        }
        else
        {
          String name = String.valueOf(item.getName());
          Logger.d(name.length() != 0 ? "Could not find entity data for ".concat(name)
              : new String("Could not find entity data for "));
        }
      }
      thumbnails.addAll(photos);
      CarouselViewHolder photoStrip = card.layoutHelper;
      int itemLayout = Layouts.day_plan_photo_item;
      PhotoStripAdapter photoAdapter = new PhotoStripAdapter(photoStrip.application, thumbnails, clickListener, itemLayout);
      photoStrip.recyclerView.setAdapter(photoAdapter);
      card.summaryView.toggleListener = card;
      Map hoursData = group.byKey;
      // DEFAULT_CALENDAR is a shared static calendar; clearing it keeps values from earlier binds
      // out of this one before each weekday and time zone is set.
      ItineraryCardController.DEFAULT_CALENDAR.clear();
      Locale locale = card.loader.languageSource;
      // names of the weekdays on which at least one place's hours match
      List dayNames = new ArrayList<>();
      // A weekday counts once any place in the plan has opening hours and a time-zone id in
      // details.summary and isOpenOn reports it open that day. noMatch stays 1 when no place
      // qualifies.
      for (OpenDay weekday : OpenDay.values())
      {
        // Field 7 is Calendar.DAY_OF_WEEK.
        ItineraryCardController.DEFAULT_CALENDAR.set(7, weekday.calendarDay);
        Badge[] planItems = plan.badges;
        int length = planItems.length;
        int index = 0;
        int noMatch;
        while (true)
        {
          if (index >= length)
          {
            noMatch = 1;
            break;
          }
          Itinerary itinerary = (Itinerary)hoursData.get(planItems[index].getName());
          if (itinerary != null && itinerary.details.photo != null && !TextUtils.isEmpty(itinerary.details.summary))
          {
            OpeningHours hours = itinerary.details.photo;
            ItineraryCardController.DEFAULT_CALENDAR.setTimeZone(TimeZone.getTimeZone(itinerary.details.summary));
            if (ItineraryCardController.isOpenOn(hours, ItineraryCardController.DEFAULT_CALENDAR))
            {
              noMatch = 0;
              break;
            }
          }
          index++;
        }
        if (noMatch == 0)
        {
          String dayName = card.context.getString(weekday.fullNameRes);
          // Day names are lowercased only for Spanish, matched by language code alone.
          if (locale.getLanguage().equals(ItineraryCardController.SPANISH_LOCALE.getLanguage())) {
            dayName = dayName.toLowerCase(locale);
          }
          dayNames.add(dayName);
        }
      }
      int size = dayNames.size();
      String daysSummary;
      // Up to three day names are spelled out, and four or more use one generic string. Example:
      // open only Monday and Friday gives the two-day string with both names.
      switch (size)
      {
      case 0: 
        daysSummary = card.context.getString(Strings.days_summary_none);
        break;
      case 1: 
        daysSummary = card.context.getString(Strings.days_summary_one, dayNames.get(0));
        break;
      case 2: 
        daysSummary = card.context.getString(Strings.days_summary_two, dayNames.get(0), dayNames.get(1));
        break;
      case 3: 
        daysSummary = card.context.getString(Strings.days_summary_three, dayNames.get(0), dayNames.get(1), dayNames.get(2));
        break;
      default: 
        daysSummary = card.context.getString(Strings.days_summary_many);
        break;
      }
      ItinerarySummaryView summaryView = card.summaryView;
      ((TextView)summaryView.firstView.findViewById(ViewIds.days_summary)).setText(daysSummary);
      ((TextView)summaryView.secondView.findViewById(ViewIds.days_summary)).setText(daysSummary);
      DayPlanPlaceAdapter placeAdapter = new DayPlanPlaceAdapter(card.application, group.name, group.info, plan, group.byKey);
      ItinerarySummaryView placesView = card.summaryView;
      placesView.recyclerView.setVisibility(0);
      placesView.recyclerView.setAdapter(placeAdapter);
      card.presenter.logViewElements(card.summaryView, card.text);
      ItineraryCardController boundCard = viewHolder.dayView;
      // Unboxing throws if the plan id has no stored state; the constructor seeds one for every
      // entry.
      int toggleState = (Integer)toggleStates.get(plan.id);
      ToggleFrameLayout toggleLayout = boundCard.summaryView;
      Preconditions.checkArgument(toggleState == 0 || toggleState == 1);
      // Applied only on a change, so rebinding with the same state neither reruns updateVisibility
      // nor calls the listener.
      if (toggleState != toggleLayout.toggleState)
      {
        toggleLayout.toggleState = toggleState;
        toggleLayout.updateVisibility();
        if (toggleLayout.toggleListener != null) {
          toggleLayout.toggleListener.onToggle(toggleLayout.toggleState);
        }
      }
    }
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType)
  {
    // The view type is a layout resource id, so only the three known layouts are accepted before
    // inflating.
    Preconditions.checkArgument(viewType == Layouts.day_plan_card || viewType == Layouts.day_plan_user_header || viewType == Layouts.day_plan_curated_header,
        new StringBuilder(30).append("Invalid view type: ").append(viewType).toString());
    View view = inflater.inflate(viewType, group, false);
    // The adapter serves as all three listeners.
    return new DayPlanViewHolder(application, view, viewType, tripId, this, this, this);
  }
}
