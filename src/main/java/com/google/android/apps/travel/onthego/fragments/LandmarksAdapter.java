/*
 * Feeds a RecyclerView from an EntityProvider: the row count and each row's snippet come from the
 * provider by position, and each row is an EntitySnippetPresenter wrapped in ViewHolder. All rows
 * share one view type and one reference time.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.provider.EntityProvider;
import com.google.android.apps.travel.onthego.presenter.EntitySnippetPresenter;

/**
 * An adapter class for using a RecyclerView to hold a list of landmarks.
 */
public final class LandmarksAdapter extends RecyclerView.Adapter {

  private String listId;
  /**
   * Captured at construction and copied into every presenter on bind, so all rows use the same
   * base time until a caller changes it.
   */
  public long baseUtcTime;

  private final EntityProvider provider;
  private final DestinationId destinationId;
  private final String tripId;

  public LandmarksAdapter(EntityProvider provider, String tripId, DestinationId destinationId) {
    // With no list id, bound presenters keep whatever containingListId they already had.
    this(provider, tripId, destinationId, null /* listId */);
  }
  public LandmarksAdapter(EntityProvider provider, String tripId, DestinationId destinationId,
      String listId) {
    this.provider = provider;
    this.tripId = tripId;
    this.baseUtcTime = System.currentTimeMillis();
    this.destinationId = destinationId;
    this.listId = listId;
  }

  @Override
  public int getItemCount() {
    return provider.getCount();
  }

  @Override
  public int getItemViewType(int position) {
    // There is one view type, so any holder can be reused for any position.
    return 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return new ViewHolder(new EntitySnippetPresenter(viewGroup, tripId, destinationId));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    // Holders are reused, so the per-row fields are set again on each bind before presenting.
    viewHolder.presenter.baseUtcTime = baseUtcTime;
    viewHolder.presenter.position = position;
    if (listId != null) {
      viewHolder.presenter.containingListId = listId;
    }
    viewHolder.presenter.present(provider.getEntitySnippet(position));
  }

  /**
   * A {@link RecyclerView.ViewHolder} which holds a presenter of an entity.
   */
  public static final class ViewHolder extends RecyclerView.ViewHolder {

    public final EntitySnippetPresenter presenter;

    public ViewHolder(EntitySnippetPresenter presenter) {
      super(presenter.entitySnippetView);
      this.presenter = presenter;
    }
  }
}
