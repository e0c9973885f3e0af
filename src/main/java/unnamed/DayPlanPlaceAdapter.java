/*
 * Binds one card for each badge of a day plan into a RecyclerView. The badge name is the key into
 * entityData for an Itinerary, whose details give the title, the click target, the opening hours
 * and the time zone. The badge itself gives the price and the visit length. Badges whose itinerary
 * or details are missing still count as items, but their cards are hidden.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.TimeZone;

/**
 * One item for each place in a single day plan. Places without entity data are hidden.
 */
public final class DayPlanPlaceAdapter
  extends RecyclerView.Adapter
{
  public final Application context;
  public final DayPlan dayPlan;
  public final Map entityData;
  public final String tripId;
  public final Destination destination;
  
  public DayPlanPlaceAdapter(Application context, String tripId, Destination destination, DayPlan dayPlan, Map entityData)
  {
    this.context = context;
    this.dayPlan = dayPlan;
    this.entityData = entityData;
    this.tripId = tripId;
    this.destination = destination;
  }
  
  @Override
  public final int getItemCount()
  {
    // Hidden cards are counted too, so positions always match badge indices.
    return dayPlan.badges.length;
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    PlaceViewHolder viewHolder = (PlaceViewHolder)holder;
    // A missing entity gives null details, which hides the item below.
    Itinerary itinerary = (Itinerary)entityData.get(dayPlan.badges[position].getName());
    CharSequence hoursText = null;
    ItineraryHeader details;
    // An itinerary found without details ends hidden, just like a missing itinerary.
    if (itinerary != null) {
      details = itinerary.details;
    } else {
      details = null;
    }
    LandmarkCardHolder views = viewHolder.views;
    String tripId = this.tripId;
    Destination destination = this.destination;
    Badge item = dayPlan.badges[position];
    // The last place shows the end marker instead of a connector.
    int isLast = position == dayPlan.badges.length - 1 ? 1 : 0;
    if (details == null)
    {
      Logger.d("Null snippet given for presenting an itinerary item");
      views.root.setVisibility(View.GONE);
      return;
    }
    // Views are recycled, so a card hidden in an earlier bind must be made visible again. For the
    // same reason the rows below are set in both branches.
    views.root.setVisibility(View.VISIBLE);
    views.detailsRow.setOnClickListener(new LandmarkClickListener(views, tripId, destination, details));
    // Backgrounds alternate by position: odd positions get the odd color.
    views.root.setBackgroundColor(views.parent.getResources().getColor(position % 2 == 1 ? Colors.card_background_odd : Colors.card_background_even));
    views.titleText.setText(details.tripName);
    views.actionIcon.setImageDrawable(views.parent.getResources().getDrawable(LandmarkCardHolder.getCategoryLabelRes(position)));
    // The price row appears only when the badge carries a quota.
    if (item.hasQuota())
    {
      String price = views.statusTextFormatter.formatStatus(item.getQuota());
      int priceIcon = LandmarkCardHolder.getTypeLabelRes(item.getQuota().getKind());
      views.timeContainer.setVisibility(View.VISIBLE);
      views.timeText.setText(price);
      views.iconImage.setImageResource(priceIcon);
    }
    else
    {
      views.timeContainer.setVisibility(View.GONE);
    }
    OpeningHours hours = details.photo;
    // Hours need both an OpeningHours value and a non-empty zone id. TimeZone.getTimeZone falls
    // back to GMT for an id it does not know.
    if (hours != null && !TextUtils.isEmpty(details.summary))
    {
      // The shared calendar is set to now, in the place's time zone, before open hours are
      // formatted.
      LandmarkCardHolder.calendar.setTimeInMillis(System.currentTimeMillis());
      LandmarkCardHolder.calendar.setTimeZone(TimeZone.getTimeZone(details.summary));
      OpenHours openHours = new OpenHours(hours, LandmarkCardHolder.calendar, false, false);
      hoursText = views.statusFormatter.formatStatus(openHours);
    }
    // When no hours were formatted, hoursText stays null and the subtitle is hidden.
    if (TextUtils.isEmpty(hoursText))
    {
      views.subtitleText.setVisibility(View.GONE);
    }
    else
    {
      views.subtitleText.setText(hoursText);
      views.subtitleText.setVisibility(View.VISIBLE);
    }
    // For example 610 rounds to 900, while 600 stays 600.
    double duration = item.getWidth();
    // rounded up to whole five minutes
    int roundedDuration = (int)(Math.ceil(duration / 300.0) * 300.0);
    views.durationText.setText(views.parent.getResources().getString(Strings.visit_duration, views.durationFormatter.formatDurationSeconds(roundedDuration)));
    // The last card gets the footer, and every other card gets the icon row.
    if (isLast != 0)
    {
      views.iconContainer.setVisibility(View.GONE);
      views.footer.setVisibility(View.VISIBLE);
      return;
    }
    views.iconContainer.setVisibility(View.VISIBLE);
    views.footer.setVisibility(View.GONE);
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType)
  {
    // viewType is ignored, because every item uses the same card layout.
    return new PlaceViewHolder(new LandmarkCardHolder(context, group));
  }
}
