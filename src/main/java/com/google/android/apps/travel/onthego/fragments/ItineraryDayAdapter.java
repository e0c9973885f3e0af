/*
 * Binds a list of ItineraryDay values into a RecyclerView, one itinerary_day row per item.
 * onCreateViewHolder inflates the row and wraps it in an ItineraryDayPresenter held by the
 * ViewHolder, and onBindViewHolder asks that presenter to show the day at the bound position.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.model.ItineraryDay;
import com.google.android.apps.travel.onthego.presenter.AbstractItemPresenter;
import com.google.android.apps.travel.onthego.presenter.ItineraryDayPresenter;

import java.util.List;

/**
 * An adapter to populate a RecyclerView with a list of {@link ItineraryDay}s provided.
 */
public final class ItineraryDayAdapter extends RecyclerView.Adapter<ItineraryDayAdapter.ViewHolder> {

    /**
     * Custom extension of RecyclerView.ViewHolder that holds an ItineraryDayPresenter.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept for the row's whole life, so a recycled row is rebound through the same presenter.
         */
        public final AbstractItemPresenter<ItineraryDay> presenter;

        public ViewHolder(AbstractItemPresenter<ItineraryDay> presenter) {
            super(presenter.getView());
            this.presenter = presenter;
        }
    }

    /**
     * The caller's list is used as given; changes to it show only after the adapter is notified.
     */
    private final List<ItineraryDay> itineraryDays;

    public ItineraryDayAdapter(List<ItineraryDay> itineraryDays) {
        this.itineraryDays = itineraryDays;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The cast requires the root of itinerary_day to be a LinearLayout.
        LinearLayout itineraryDayView = (LinearLayout) inflater
                .inflate(R.layout.itinerary_day, parent, false);
        ItineraryDayPresenter itineraryDayPresenter = new ItineraryDayPresenter(itineraryDayView);
        return new ViewHolder(itineraryDayPresenter);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.presenter.present(itineraryDays.get(position));
    }

    @Override
    public int getItemCount() {
        return itineraryDays.size();
    }
}
