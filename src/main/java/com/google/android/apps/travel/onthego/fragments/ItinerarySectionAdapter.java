/*
 * Renders a list of Section objects in a RecyclerView, one view holder per section.
 * getItemViewType returns each section's getType code, and onCreateViewHolder maps that code to a
 * layout or custom view. The codes returned by the sections and the cases here must agree, because
 * an unknown code throws. Every holder is an ItineraryViewHolders.BindingViewHolder, which
 * onBindViewHolder fills by passing it the section at that position.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.maps.MapUtils;
import com.google.android.apps.travel.onthego.libs.model.Section;
import com.google.android.apps.travel.onthego.views.FlightHeaderView;
import com.google.android.apps.travel.onthego.views.ItineraryViewHolders;
import com.google.android.apps.travel.onthego.views.ReservationActionView;
import com.google.android.apps.travel.onthego.views.ReservationEmailView;

import java.util.List;

/**
 * The adapter used by {@link ItineraryEventFragment} to render
 * {@link ItineraryEvent}s given a section list of {@link ItinerarySection}s.
 */
public final class ItinerarySectionAdapter extends RecyclerView.Adapter {


  /**
   * Stored as given, without copying; ItineraryEventFragment builds a new adapter per render
   * instead of changing this list.
   */
  private final List<Section> itinerarySectionList;

  private final ImageUtils imageUtils;
  private final MapUtils mapUtils;

  /**
   * @param itinerarySectionList The sections that needs to be represented.
   */
  public ItinerarySectionAdapter(
      ImageUtils imageUtils, MapUtils mapUtils, List<Section> itinerarySectionList) {
    this.itinerarySectionList = itinerarySectionList;
    this.imageUtils = imageUtils;
    this.mapUtils = mapUtils;
  }

  @Override
  public int getItemViewType(int position) {
    // Codes in use: 0 PlaceHeader, 1 Columns and 3 Divider from ItinerarySection, while Action
    // returns the code it was built with (6 for map, 5 for dial in ItineraryEventFragment).
    return itinerarySectionList.get(position).getType();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItineraryViewHolders.BindingViewHolder bindingViewHolder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Cases 2 and 4 use custom views for flight headers and emails; the codes for those sections
    // come from their own getType.
    switch (viewType) {
      case 1:
        // Columns.
        View columnsView = inflater.inflate(R.layout.itinerary_columns_section, parent, false);
        bindingViewHolder = new ItineraryViewHolders.ColumnsViewHolder(columnsView);
        break;
      case 3:
        // Divider.
        View dividerView = inflater.inflate(R.layout.itinerary_divider, parent, false);
        bindingViewHolder = new ItineraryViewHolders.DefaultViewHolder(dividerView);
        break;
      case 4:
        // Email action.
        ReservationEmailView emailContent = new ReservationEmailView(parent.getContext());
        bindingViewHolder = new ItineraryViewHolders.ActionViewHolder(emailContent);
        break;
      // The map action view is built with Intent.ACTION_VIEW, to pair with the map uri stored in
      // the Action.
      case 6:
        // Map view action.
        ReservationActionView viewContent = new ReservationActionView(parent.getContext(),
            R.drawable.quantum_ic_location_on_grey600_24, Intent.ACTION_VIEW);
        bindingViewHolder = new ItineraryViewHolders.ActionViewHolder(viewContent);
        break;
      // The dial action view is built with Intent.ACTION_DIAL, to pair with the "tel:" uri stored
      // in the Action.
      case 5:
        // Dial action.
        ReservationActionView dialContent = new ReservationActionView(parent.getContext(),
            R.drawable.quantum_ic_local_phone_grey600_24, Intent.ACTION_DIAL);
        bindingViewHolder = new ItineraryViewHolders.ActionViewHolder(dialContent);
        break;
      case 0:
        // Place header.
        View headerView = inflater.inflate(R.layout.itinerary_event_place_header, parent, false);
        // Only the place header holder needs the image and map helpers, which is why the adapter
        // keeps them.
        bindingViewHolder =
            new ItineraryViewHolders.ImageHeaderViewHolder(imageUtils, mapUtils, headerView);
        break;
      case 2:
        // Flight header.
        FlightHeaderView header = new FlightHeaderView(parent.getContext());
        bindingViewHolder = new ItineraryViewHolders.FlightHeaderViewHolder(header);
        break;
      default:
        // A section whose type code has no case here fails when its holder is first created.
        throw new IllegalArgumentException("Attempt to bind unsupported view type: " + viewType);
    }

    return bindingViewHolder;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    // This cast always succeeds, because every holder created above is a BindingViewHolder.
    ItineraryViewHolders.BindingViewHolder bindingViewHolder =
        (ItineraryViewHolders.BindingViewHolder) holder;
    Section section = itinerarySectionList.get(position);
    bindingViewHolder.bind(section);
  }

  @Override
  public int getItemCount() {
    // The list size, which stays fixed because this adapter never modifies its list.
    return itinerarySectionList.size();
  }
}
