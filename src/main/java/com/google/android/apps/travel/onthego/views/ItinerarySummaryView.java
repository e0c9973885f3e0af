/*
 * Builds a toggle whose closed and opened states are two inflations of the itinerary summary
 * layout, each with its own icon and content description, and whose opened state also holds a
 * vertical list. The children are added closed first, so the inherited toggle shows the closed
 * view while the state is 0 and shows the opened view, list included, only after a toggle.
 */
package com.google.android.apps.travel.onthego.views;

import android.support.v7.widget.LinearLayoutManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import unnamed.Drawables;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.ViewIds;

/**
 * Toggle view summarizing an itinerary; the opened state holds a list.
 */
public class ItinerarySummaryView extends ToggleFrameLayout {

  public RecyclerView recyclerView;

  public ItinerarySummaryView(Context context) {
    super(context);
    setUpViews(context);
  }

  public ItinerarySummaryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setUpViews(context);
  }

  public ItinerarySummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setUpViews(context);
  }

  private void setUpViews(final Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);

    // Closed state view
    firstView = inflater.inflate(Layouts.itinerarySummaryToggle, this, false);
    ImageView firstImageView = (ImageView) firstView.findViewById(ViewIds.itinerarySummaryIcon);
    firstImageView.setImageResource(Drawables.toggleClosedIcon);
    firstImageView.setContentDescription(context.getString(Strings.itinerarySummaryClosedDescription));

    // Opened state view
    secondView = inflater.inflate(Layouts.itinerarySummaryToggle, this, false);
    ImageView secondImageView = (ImageView) secondView.findViewById(ViewIds.itinerarySummaryIcon);
    secondImageView.setImageResource(Drawables.toggleOpenIcon);
    secondImageView.setContentDescription(context.getString(Strings.itinerarySummaryOpenDescription));

    // The list is looked up in the opened-state view only, and no adapter is set here, so it stays
    // empty until an adapter is attached to recyclerView.
    recyclerView = (RecyclerView) secondView.findViewById(ViewIds.itinerarySummaryList);
    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal
    // top-to-bottom order.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));


    addView(firstView, firstView.getLayoutParams());
    addView(secondView, secondView.getLayoutParams());
  }
}
