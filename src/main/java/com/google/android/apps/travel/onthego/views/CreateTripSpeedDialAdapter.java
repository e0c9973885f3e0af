package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.R;
import com.google.android.libraries.material.speeddial.DefaultSpeedDialItemViewHolder;
import com.google.android.libraries.material.speeddial.SpeedDialAdapter;
import com.google.android.libraries.material.speeddial.SpeedDialViewHolder;

import java.util.Arrays;
import java.util.List;

/** SpeedDialAdapter for create trip menu items. */
public final class CreateTripSpeedDialAdapter extends SpeedDialAdapter {

  /** Interface for handling selections of speed dial items. */
  public interface ItemSelectionListener {
    /** @param itemId ID of the selected {@link Item}. */
    void onSelected(int itemId);
  }

  /** A speed dial item. */
  public static final class Item {
    /**
     * The listener receives this value, not the adapter position, so it must be unique within the
     * dial.
     */
    final int itemId;
    final int backgroundColor;
    final String title;
    final int iconId;

    /**
     * @param itemId The id of the item, should be a unique integer for this speed dial.
     * @param backgroundColor The circle color behind the icon.
     * @param title The description text.
     * @param iconId The drawable resource id for the icon.
     */
    private Item(int itemId, int backgroundColor, String title, int iconId) {
      this.itemId = itemId;
      this.backgroundColor = backgroundColor;
      this.title = title;
      this.iconId = iconId;
    }
  }

  private final Context context;
  private final List<Item> items;
  final ItemSelectionListener itemSelectionListener;

  public CreateTripSpeedDialAdapter(Context context, ItemSelectionListener itemSelectionListener) {
    this.context = context;
    this.itemSelectionListener = itemSelectionListener;
    // Display order and ids differ: the search entry comes first with id 1, the my-location entry
    // second with id 0. Listeners should switch on itemId and never on position.
    items =
        Arrays.asList(
            new Item(
                1,
                context.getResources().getColor(R.color.quantum_white_100),
                context.getString(R.string.search_destination),
                R.drawable.quantum_ic_search_black_24),
            new Item(
                0,
                context.getResources().getColor(R.color.quantum_googblue500),
                context.getString(R.string.new_trip_for_my_location),
                R.drawable.quantum_ic_my_location_white_24));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    SpeedDialViewHolder speedDialViewHolder = (SpeedDialViewHolder) holder;
    // Store the item on the view so the shared click listener can read it back. Holders are
    // reused, so the tag is overwritten on every bind.
    Item item = items.get(position);
    ((DefaultSpeedDialItemViewHolder) speedDialViewHolder)
        .itemView.setTag(R.id.speed_dial_item_tag, item);
    ((DefaultSpeedDialItemViewHolder) speedDialViewHolder)
        .bind(
            item.backgroundColor,
            item.title,
            ContextCompat.getDrawable(context, item.iconId),
            true);
  }

  @Override
  public SpeedDialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    SpeedDialViewHolder vh = super.onCreateViewHolder(parent, viewType);
    // One listener per created holder. It looks the item up from the tag at click time, so a
    // reused holder reports the item it is bound to now.
    vh.itemView.setOnClickListener(new ItemClickListener());
    return vh;
  }

  /** Simple OnClickListener that forwards item clicks to the {@link ItemSelectionListener}. */
  private final class ItemClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      // The tag is set in onBindViewHolder, so this relies on the view having been bound before it
      // is clicked.
      Item item = (Item) v.getTag(R.id.speed_dial_item_tag);
      itemSelectionListener.onSelected(item.itemId);
    }
  }
}
